/*
 * Builds OnBoardingRepositoryImpl instances for dependency injection from eleven providers
 * captured at construction. Each get call asks every provider for a value, in the order the
 * constructor parameters are declared, and passes the results straight to newInstance, which calls
 * the repository constructor. Nothing is cached here, so whether two get calls share the same
 * service, stores or dispatcher depends only on what each provider returns. newInstance lets
 * callers that already hold the dependencies skip the providers.
 */
package com.jallatro.mobile.data.onboarding.repository.impl;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.courses.datasource.CourseLocalStore;
import com.jallatro.mobile.data.gateway.repository.GatewayRepository;
import com.jallatro.mobile.data.onboarding.api.OnboardingService;
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.data.search.datasource.SearchLocalStore;
import com.jallatro.mobile.data.signin.api.SignInService;
import com.jallatro.mobile.data.signin.datasource.SignInLocalStore;
import com.jallatro.mobile.events.SendViewAlertUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OnBoardingRepositoryImpl_Factory implements Factory<OnBoardingRepositoryImpl> {
  /**
   * Two network services are held: this one supplies OnboardingService, while remoteApiProvider
   * supplies SignInService, and both reach the repository as separate constructor arguments.
   */
  private final Provider<OnboardingService> apiProvider;

  private final Provider<SignInLocalStore> signInLocalStoreProvider;

  /**
   * Supplies the coroutine dispatcher handed to the repository as ioDispatcher; which threads it
   * uses is decided by whatever binds it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SignInService> remoteApiProvider;

  private final Provider<AccountLocalStore> accountDbProvider;

  private final Provider<CourseLocalStore> courseDbProvider;

  private final Provider<SearchLocalStore> searchDbProvider;

  private final Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider;

  private final Provider<ScratchClubLocalStore> scratchClubDbProvider;

  private final Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider;

  private final Provider<GatewayRepository> gatewayRepositoryProvider;

  /**
   * No provider is queried here; each one is first called when get runs, so a null or failing
   * provider only surfaces then.
   */
  public OnBoardingRepositoryImpl_Factory(Provider<OnboardingService> apiProvider,
      Provider<SignInLocalStore> signInLocalStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SignInService> remoteApiProvider, Provider<AccountLocalStore> accountDbProvider,
      Provider<CourseLocalStore> courseDbProvider, Provider<SearchLocalStore> searchDbProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider,
      Provider<GatewayRepository> gatewayRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.signInLocalStoreProvider = signInLocalStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.accountDbProvider = accountDbProvider;
    this.courseDbProvider = courseDbProvider;
    this.searchDbProvider = searchDbProvider;
    this.scoreTrackerDbProvider = scoreTrackerDbProvider;
    this.scratchClubDbProvider = scratchClubDbProvider;
    this.sendViewAlertUseCaseProvider = sendViewAlertUseCaseProvider;
    this.gatewayRepositoryProvider = gatewayRepositoryProvider;
  }

  @Override
  public OnBoardingRepositoryImpl get() {
    // Providers are called left to right in argument order, so side effects or exceptions from one
    // happen before the next is asked, and if any throws, no repository is built.
    return newInstance(apiProvider.get(), signInLocalStoreProvider.get(), ioDispatcherProvider.get(), remoteApiProvider.get(), accountDbProvider.get(), courseDbProvider.get(), searchDbProvider.get(), scoreTrackerDbProvider.get(), scratchClubDbProvider.get(), sendViewAlertUseCaseProvider.get(), gatewayRepositoryProvider.get());
  }

  public static OnBoardingRepositoryImpl_Factory create(Provider<OnboardingService> apiProvider,
      Provider<SignInLocalStore> signInLocalStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SignInService> remoteApiProvider, Provider<AccountLocalStore> accountDbProvider,
      Provider<CourseLocalStore> courseDbProvider, Provider<SearchLocalStore> searchDbProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider,
      Provider<GatewayRepository> gatewayRepositoryProvider) {
    return new OnBoardingRepositoryImpl_Factory(apiProvider, signInLocalStoreProvider, ioDispatcherProvider, remoteApiProvider, accountDbProvider, courseDbProvider, searchDbProvider, scoreTrackerDbProvider, scratchClubDbProvider, sendViewAlertUseCaseProvider, gatewayRepositoryProvider);
  }

  /**
   * Pure pass-through to the repository constructor in the same argument order; a change to the
   * parameter order must be matched here and in get.
   */
  public static OnBoardingRepositoryImpl newInstance(OnboardingService api,
      SignInLocalStore signInLocalStore, CoroutineDispatcher ioDispatcher,
      SignInService remoteApi, AccountLocalStore accountDb, CourseLocalStore courseDb,
      SearchLocalStore searchDb, ScoreTrackerLocalStore scoreTrackerDb,
      ScratchClubLocalStore scratchClubDb, SendViewAlertUseCase sendViewAlertUseCase,
      GatewayRepository gatewayRepository) {
    return new OnBoardingRepositoryImpl(api, signInLocalStore, ioDispatcher, remoteApi, accountDb, courseDb, searchDb, scoreTrackerDb, scratchClubDb, sendViewAlertUseCase, gatewayRepository);
  }
}
