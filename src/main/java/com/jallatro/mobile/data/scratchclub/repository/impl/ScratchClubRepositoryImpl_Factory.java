/*
 * Builds ScratchClubRepositoryImpl instances for dependency injection from six providers: the
 * remote ScratchclubService, the score tracker and scratch club local stores, an I/O coroutine
 * dispatcher, the view alert use case and the account local store. The factory only holds the
 * providers. Each get() call pulls one value from every provider and hands them to newInstance,
 * which calls the repository constructor. Any sharing of repositories or their dependencies
 * depends on how those providers are scoped.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.scratchclub.api.ScratchclubService;
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.events.SendViewAlertUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("unchecked")
public final class ScratchClubRepositoryImpl_Factory implements Factory<ScratchClubRepositoryImpl> {
  private final Provider<ScratchclubService> apiProvider;

  private final Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider;

  private final Provider<ScratchClubLocalStore> scratchClubDbProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider;

  private final Provider<AccountLocalStore> accountLocalStoreProvider;

  /**
   * All six providers are stored unchanged; none is called here, so building the factory does not
   * force any dependency to be created.
   */
  public ScratchClubRepositoryImpl_Factory(Provider<ScratchclubService> apiProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider) {
    this.apiProvider = apiProvider;
    this.scoreTrackerDbProvider = scoreTrackerDbProvider;
    this.scratchClubDbProvider = scratchClubDbProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sendViewAlertUseCaseProvider = sendViewAlertUseCaseProvider;
    this.accountLocalStoreProvider = accountLocalStoreProvider;
  }

  @Override
  public ScratchClubRepositoryImpl get() {
    // The arguments are read from the providers in constructor order, and a new repository is
    // built on every call. If any provider throws, no repository is built.
    return newInstance(apiProvider.get(), scoreTrackerDbProvider.get(), scratchClubDbProvider.get(), ioDispatcherProvider.get(), sendViewAlertUseCaseProvider.get(), accountLocalStoreProvider.get());
  }

  public static ScratchClubRepositoryImpl_Factory create(Provider<ScratchclubService> apiProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider) {
    return new ScratchClubRepositoryImpl_Factory(apiProvider, scoreTrackerDbProvider, scratchClubDbProvider, ioDispatcherProvider, sendViewAlertUseCaseProvider, accountLocalStoreProvider);
  }

  /**
   * The parameters are in the same order as the repository constructor. Callers that already hold
   * the six dependencies can build a repository here without going through providers.
   */
  public static ScratchClubRepositoryImpl newInstance(ScratchclubService api,
      ScoreTrackerLocalStore scoreTrackerDb, ScratchClubLocalStore scratchClubDb,
      CoroutineDispatcher ioDispatcher, SendViewAlertUseCase sendViewAlertUseCase,
      AccountLocalStore accountLocalStore) {
    return new ScratchClubRepositoryImpl(api, scoreTrackerDb, scratchClubDb, ioDispatcher, sendViewAlertUseCase, accountLocalStore);
  }
}
