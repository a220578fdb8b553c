/*
 * Builds AccountRepositoryImpl objects from six providers: the account API, the local store, an IO
 * coroutine dispatcher, shared preferences storage, the view alert use case and the scratch club
 * courses repository. create wraps the providers in a new factory. Each get call pulls one value
 * from every provider and hands them to newInstance, which calls the repository constructor. The
 * provider fields are final, so the same providers serve every later get call.
 */
package com.jallatro.mobile.data.account.repository.impl;

import com.jallatro.mobile.data.account.api.AccountService;
import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.events.SendViewAlertUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<AccountService> apiProvider;

  private final Provider<AccountLocalStore> dbProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharedPreferencesStore> sharedPrefreProvider;

  private final Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider;

  private final Provider<ScratchClubCoursesRepository> scratchClubRepoProvider;

  // Only stores the providers. No dependency is resolved until get runs.
  public AccountRepositoryImpl_Factory(Provider<AccountService> apiProvider,
      Provider<AccountLocalStore> dbProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedPreferencesStore> sharedPrefreProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider,
      Provider<ScratchClubCoursesRepository> scratchClubRepoProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharedPrefreProvider = sharedPrefreProvider;
    this.sendViewAlertUseCaseProvider = sendViewAlertUseCaseProvider;
    this.scratchClubRepoProvider = scratchClubRepoProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Providers are read in constructor parameter order, and nothing is cached here, so each call
    // returns a new repository. Example: two get calls yield two distinct AccountRepositoryImpl
    // objects, which share one dispatcher only if its provider returns the same instance both
    // times.
    return newInstance(apiProvider.get(), dbProvider.get(), ioDispatcherProvider.get(), sharedPrefreProvider.get(), sendViewAlertUseCaseProvider.get(), scratchClubRepoProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(Provider<AccountService> apiProvider,
      Provider<AccountLocalStore> dbProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedPreferencesStore> sharedPrefreProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider,
      Provider<ScratchClubCoursesRepository> scratchClubRepoProvider) {
    // Static entry point equivalent to the constructor, taking the same six providers in the same
    // order.
    return new AccountRepositoryImpl_Factory(apiProvider, dbProvider, ioDispatcherProvider, sharedPrefreProvider, sendViewAlertUseCaseProvider, scratchClubRepoProvider);
  }

  public static AccountRepositoryImpl newInstance(AccountService api, AccountLocalStore db,
      CoroutineDispatcher ioDispatcher, SharedPreferencesStore sharedPrefre,
      SendViewAlertUseCase sendViewAlertUseCase, ScratchClubCoursesRepository scratchClubRepo) {
    // Lets a caller that already holds all six dependencies build a repository without going
    // through providers. Argument order follows the repository constructor: api, db, ioDispatcher,
    // sharedPrefre, sendViewAlertUseCase, scratchClubRepo.
    return new AccountRepositoryImpl(api, db, ioDispatcher, sharedPrefre, sendViewAlertUseCase, scratchClubRepo);
  }
}
