/*
 * Assembles TopBarViewModel for Dagger from seven providers: use cases for account details,
 * favorites, sign-out and event sending, search and account local stores, and a SharedPreferences
 * instance. The constructor only stores the providers; get resolves all seven and passes them to
 * newInstance, which forwards them by position to the view model constructor. The static create
 * method builds the factory from the same seven providers in the same order, and newInstance can
 * also be called directly with resolved dependencies.
 */
package com.jallatro.mobile.nav.topnav.viewmodel;

import android.content.SharedPreferences;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.search.datasource.SearchLocalStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase;
import com.jallatro.mobile.signin.usecase.SignOutUseCase;
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopBarViewModel_Factory implements Factory<TopBarViewModel> {
  private final Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider;

  private final Provider<GetFavoritesUseCase> observeGetFavoritesResultProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<SearchLocalStore> searchDBProvider;

  private final Provider<AccountLocalStore> accountDBProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<SharedPreferences> settingsPreferencesProvider;

  /**
   * Providers are only stored here, so building the factory does not read SharedPreferences or
   * open either local store; that happens only when get is called.
   */
  public TopBarViewModel_Factory(Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider,
      Provider<GetFavoritesUseCase> observeGetFavoritesResultProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<SearchLocalStore> searchDBProvider,
      Provider<AccountLocalStore> accountDBProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SharedPreferences> settingsPreferencesProvider) {
    this.observeGetAccountDetailUseCaseProvider = observeGetAccountDetailUseCaseProvider;
    this.observeGetFavoritesResultProvider = observeGetFavoritesResultProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.searchDBProvider = searchDBProvider;
    this.accountDBProvider = accountDBProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public TopBarViewModel get() {
    // The seven providers are resolved left to right in the constructor's parameter order, and
    // each call returns a new TopBarViewModel even when some of the resolved dependencies are
    // shared singletons.
    return newInstance(observeGetAccountDetailUseCaseProvider.get(), observeGetFavoritesResultProvider.get(), signOutUseCaseProvider.get(), searchDBProvider.get(), accountDBProvider.get(), sendEventUseCaseProvider.get(), settingsPreferencesProvider.get());
  }

  public static TopBarViewModel_Factory create(
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider,
      Provider<GetFavoritesUseCase> observeGetFavoritesResultProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<SearchLocalStore> searchDBProvider,
      Provider<AccountLocalStore> accountDBProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SharedPreferences> settingsPreferencesProvider) {
    return new TopBarViewModel_Factory(observeGetAccountDetailUseCaseProvider, observeGetFavoritesResultProvider, signOutUseCaseProvider, searchDBProvider, accountDBProvider, sendEventUseCaseProvider, settingsPreferencesProvider);
  }

  /**
   * Argument order must match the TopBarViewModel constructor exactly; the two local stores and
   * the four use cases differ in type, so a mismatch is caught at compile time rather than at run
   * time.
   */
  public static TopBarViewModel newInstance(
      GetAccountDetailUseCase observeGetAccountDetailUseCase,
      GetFavoritesUseCase observeGetFavoritesResult, SignOutUseCase signOutUseCase,
      SearchLocalStore searchDB, AccountLocalStore accountDB, SendEventUseCase sendEventUseCase,
      SharedPreferences settingsPreferences) {
    return new TopBarViewModel(observeGetAccountDetailUseCase, observeGetFavoritesResult, signOutUseCase, searchDB, accountDB, sendEventUseCase, settingsPreferences);
  }
}
