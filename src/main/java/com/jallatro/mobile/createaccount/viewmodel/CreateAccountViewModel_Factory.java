/*
 * Builds CreateAccountViewModel objects for Dagger from nine dependencies. The factory keeps one
 * Provider per dependency, and each get() call asks every provider for a value in constructor
 * order, then hands the values to newInstance, which calls the constructor. Because create and
 * newInstance are static, wiring code can obtain a factory, or build a view model from ready
 * values, without an existing factory.
 */
package com.jallatro.mobile.createaccount.viewmodel;

import android.content.SharedPreferences;

import com.jallatro.mobile.createaccount.usecase.CreateAccountUseCase;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.events.SendViewAlertUseCase;
import com.jallatro.mobile.moengageCard.MoEngageClass;
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase;
import com.jallatro.mobile.usecase.MixPanelAddUserUseCase;
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs, and the
   * factory can be built before any dependency exists.
   */
  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  private final Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider;

  private final Provider<MixPanelAddUserUseCase> mixPanelAddUserUseCaseProvider;

  private final Provider<MoEngageClass> moEngageClassProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  /**
   * Kept apart from the SharedPreferencesStore provider above; the view model receives the store
   * as its seventh argument and these preferences as its eighth.
   */
  private final Provider<SharedPreferences> userSettingsSharedPreferencesProvider;

  private final Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail on a
   * dependency.
   */
  public CreateAccountViewModel_Factory(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider,
      Provider<MixPanelAddUserUseCase> mixPanelAddUserUseCaseProvider,
      Provider<MoEngageClass> moEngageClassProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider) {
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.fetchAccountDetailUseCaseProvider = fetchAccountDetailUseCaseProvider;
    this.mixPanelAddUserUseCaseProvider = mixPanelAddUserUseCaseProvider;
    this.moEngageClassProvider = moEngageClassProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
    this.userSettingsSharedPreferencesProvider = userSettingsSharedPreferencesProvider;
    this.sendViewAlertUseCaseProvider = sendViewAlertUseCaseProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Every call pulls values from all nine providers left to right, so whether two view models
    // share a dependency depends on each provider; if any provider throws, no view model is built
    // and the providers after it are not called.
    return newInstance(createAccountUseCaseProvider.get(), sendEventUseCaseProvider.get(), getFavoritesUseCaseProvider.get(), fetchAccountDetailUseCaseProvider.get(), mixPanelAddUserUseCaseProvider.get(), moEngageClassProvider.get(), sharedPreferencesStoreProvider.get(), userSettingsSharedPreferencesProvider.get(), sendViewAlertUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it gives wiring code a static entry point.
   */
  public static CreateAccountViewModel_Factory create(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider,
      Provider<MixPanelAddUserUseCase> mixPanelAddUserUseCaseProvider,
      Provider<MoEngageClass> moEngageClassProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider) {
    return new CreateAccountViewModel_Factory(createAccountUseCaseProvider, sendEventUseCaseProvider, getFavoritesUseCaseProvider, fetchAccountDetailUseCaseProvider, mixPanelAddUserUseCaseProvider, moEngageClassProvider, sharedPreferencesStoreProvider, userSettingsSharedPreferencesProvider, sendViewAlertUseCaseProvider);
  }

  /**
   * Arguments are positional and go to the CreateAccountViewModel constructor in the same order,
   * so adding or reordering a dependency needs matching changes here, in get(), in create and in
   * the constructor.
   */
  public static CreateAccountViewModel newInstance(CreateAccountUseCase createAccountUseCase,
      SendEventUseCase sendEventUseCase, GetFavoritesUseCase getFavoritesUseCase,
      FetchAccountDetailUseCase fetchAccountDetailUseCase,
      MixPanelAddUserUseCase mixPanelAddUserUseCase, MoEngageClass moEngageClass,
      SharedPreferencesStore sharedPreferencesStore,
      SharedPreferences userSettingsSharedPreferences, SendViewAlertUseCase sendViewAlertUseCase) {
    return new CreateAccountViewModel(createAccountUseCase, sendEventUseCase, getFavoritesUseCase, fetchAccountDetailUseCase, mixPanelAddUserUseCase, moEngageClass, sharedPreferencesStore, userSettingsSharedPreferences, sendViewAlertUseCase);
  }
}
