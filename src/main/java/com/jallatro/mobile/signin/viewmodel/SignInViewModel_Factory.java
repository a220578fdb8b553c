/*
 * Builds SignInViewModel for Dagger out of ten dependencies, each held as a Provider. The
 * constructor, or create, only stores the providers. get resolves all ten in a fixed order and
 * hands them to newInstance, which calls the view-model constructor in the same positional order.
 * Because nothing is resolved before get, a dependency that fails to resolve shows up only when a
 * view model is requested.
 */
package com.jallatro.mobile.signin.viewmodel;

import android.content.SharedPreferences;

import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.data.signin.repository.SignInRepository;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.moengageCard.MoEngageClass;
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase;
import com.jallatro.mobile.signin.usecase.ResendVerificationEmailUseCase;
import com.jallatro.mobile.signin.usecase.SignInUseCase;
import com.jallatro.mobile.usecase.MixPanelAddUserUseCase;
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  // Providers are stored unresolved, so each get call queries them again. Whether that yields a
  // new object or a shared one depends on the binding behind each provider.
  private final Provider<ResendVerificationEmailUseCase> resendVerificationEmailUseCaseProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  // Two preference dependencies reach the view model: this plain SharedPreferences and the
  // SharedPreferencesStore held last. Their types differ, so the positional order used in
  // newInstance cannot swap them silently.
  private final Provider<SharedPreferences> userSettingsSharedPreferencesProvider;

  private final Provider<SendEventUseCase> eventUseCaseProvider;

  private final Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  private final Provider<MixPanelAddUserUseCase> mixPanelAddUserUseCaseProvider;

  private final Provider<MoEngageClass> moEngageClassProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  // The declared types of all ten parameters differ from one another. Swapping two arguments at a
  // call site is therefore caught by the compiler, unless one of the types extends another.
  public SignInViewModel_Factory(
      Provider<ResendVerificationEmailUseCase> resendVerificationEmailUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendEventUseCase> eventUseCaseProvider,
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<MixPanelAddUserUseCase> mixPanelAddUserUseCaseProvider,
      Provider<MoEngageClass> moEngageClassProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider) {
    this.resendVerificationEmailUseCaseProvider = resendVerificationEmailUseCaseProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.userSettingsSharedPreferencesProvider = userSettingsSharedPreferencesProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
    this.fetchAccountDetailUseCaseProvider = fetchAccountDetailUseCaseProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.mixPanelAddUserUseCaseProvider = mixPanelAddUserUseCaseProvider;
    this.moEngageClassProvider = moEngageClassProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
  }

  @Override
  public SignInViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order before the view model is built. If any provider throws, no view model is created, but
    // the providers already queried have still run.
    return newInstance(resendVerificationEmailUseCaseProvider.get(), signInUseCaseProvider.get(), getFavoritesUseCaseProvider.get(), userSettingsSharedPreferencesProvider.get(), eventUseCaseProvider.get(), fetchAccountDetailUseCaseProvider.get(), signInRepositoryProvider.get(), mixPanelAddUserUseCaseProvider.get(), moEngageClassProvider.get(), sharedPreferencesStoreProvider.get());
  }

  // Does nothing beyond calling the constructor. Every call returns a new factory, unlike the
  // shared-instance create of the dependency-free factories.
  public static SignInViewModel_Factory create(
      Provider<ResendVerificationEmailUseCase> resendVerificationEmailUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendEventUseCase> eventUseCaseProvider,
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<MixPanelAddUserUseCase> mixPanelAddUserUseCaseProvider,
      Provider<MoEngageClass> moEngageClassProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider) {
    return new SignInViewModel_Factory(resendVerificationEmailUseCaseProvider, signInUseCaseProvider, getFavoritesUseCaseProvider, userSettingsSharedPreferencesProvider, eventUseCaseProvider, fetchAccountDetailUseCaseProvider, signInRepositoryProvider, mixPanelAddUserUseCaseProvider, moEngageClassProvider, sharedPreferencesStoreProvider);
  }

  // Builds the view model directly from objects that are already resolved, skipping the providers.
  // get delegates here, so construction happens in one place.
  public static SignInViewModel newInstance(
      ResendVerificationEmailUseCase resendVerificationEmailUseCase,
      SignInUseCase signInUseCase, GetFavoritesUseCase getFavoritesUseCase,
      SharedPreferences userSettingsSharedPreferences, SendEventUseCase eventUseCase,
      FetchAccountDetailUseCase fetchAccountDetailUseCase, SignInRepository signInRepository,
      MixPanelAddUserUseCase mixPanelAddUserUseCase, MoEngageClass moEngageClass,
      SharedPreferencesStore sharedPreferencesStore) {
    return new SignInViewModel(resendVerificationEmailUseCase, signInUseCase, getFavoritesUseCase, userSettingsSharedPreferences, eventUseCase, fetchAccountDetailUseCase, signInRepository, mixPanelAddUserUseCase, moEngageClass, sharedPreferencesStore);
  }
}
