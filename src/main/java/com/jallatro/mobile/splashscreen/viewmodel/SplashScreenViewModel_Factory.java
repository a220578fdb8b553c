/*
 * Builds SplashScreenViewModel instances for Dagger from six providers, one per constructor
 * argument. The constructor or create() only stores the providers; get() then asks each provider
 * for a value and hands the six results to newInstance(), which calls the view model constructor.
 * newInstance() can also be called directly with ready-made dependencies, which skips the
 * providers entirely.
 */
package com.jallatro.mobile.splashscreen.viewmodel;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.gateway.repository.GatewayRepository;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.googlebilling.GoogleBillingRepository;
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase;
import com.jallatro.mobile.splashscreen.usecase.SignInWithCachedUserToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  /**
   * Providers are held rather than their values, so no dependency is resolved until get() runs.
   */
  private final Provider<SignInWithCachedUserToken> signInWithCachedUserTokenProvider;

  private final Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  private final Provider<GoogleBillingRepository> billingRepositoryProvider;

  private final Provider<GatewayRepository> gatewayRepositoryProvider;

  private final Provider<AccountLocalStore> accountLocalStoreProvider;

  /**
   * Parameters are stored exactly as given, with no null checks, so a null provider only fails
   * later when get() calls it.
   */
  public SplashScreenViewModel_Factory(
      Provider<SignInWithCachedUserToken> signInWithCachedUserTokenProvider,
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<GoogleBillingRepository> billingRepositoryProvider,
      Provider<GatewayRepository> gatewayRepositoryProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider) {
    this.signInWithCachedUserTokenProvider = signInWithCachedUserTokenProvider;
    this.fetchAccountDetailUseCaseProvider = fetchAccountDetailUseCaseProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.gatewayRepositoryProvider = gatewayRepositoryProvider;
    this.accountLocalStoreProvider = accountLocalStoreProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Each call asks all six providers again and builds a new view model; the factory keeps no
    // instance, so any sharing of dependencies between view models comes from how each provider is
    // scoped.
    return newInstance(signInWithCachedUserTokenProvider.get(), fetchAccountDetailUseCaseProvider.get(), sharedPreferencesStoreProvider.get(), billingRepositoryProvider.get(), gatewayRepositoryProvider.get(), accountLocalStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a fresh factory on every call, taking the
   * same six providers in the same order.
   */
  public static SplashScreenViewModel_Factory create(
      Provider<SignInWithCachedUserToken> signInWithCachedUserTokenProvider,
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<GoogleBillingRepository> billingRepositoryProvider,
      Provider<GatewayRepository> gatewayRepositoryProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider) {
    return new SplashScreenViewModel_Factory(signInWithCachedUserTokenProvider, fetchAccountDetailUseCaseProvider, sharedPreferencesStoreProvider, billingRepositoryProvider, gatewayRepositoryProvider, accountLocalStoreProvider);
  }

  public static SplashScreenViewModel newInstance(SignInWithCachedUserToken signInWithCachedUserToken,
      FetchAccountDetailUseCase fetchAccountDetailUseCase, SharedPreferencesStore sharedPreferencesStore,
      GoogleBillingRepository billingRepository, GatewayRepository gatewayRepository,
      AccountLocalStore accountLocalStore) {
    // Arguments are passed positionally, in the order the SplashScreenViewModel constructor
    // declares them.
    return new SplashScreenViewModel(signInWithCachedUserToken, fetchAccountDetailUseCase, sharedPreferencesStore, billingRepository, gatewayRepository, accountLocalStore);
  }
}
