/*
 * Builds CoursesRepositoryImpl for Dagger from five providers: the courses API service, the course
 * local store, a coroutine dispatcher, the view-alert use case and the account local store. get()
 * resolves each provider once per call and hands the values, in constructor order, to newInstance,
 * which calls the constructor directly. No instance is kept here, so every get() yields a new
 * repository.
 */
package com.jallatro.mobile.data.courses.repository.impl;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.courses.api.CoursesService;
import com.jallatro.mobile.data.courses.datasource.CourseLocalStore;
import com.jallatro.mobile.events.SendViewAlertUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoursesRepositoryImpl_Factory implements Factory<CoursesRepositoryImpl> {
  private final Provider<CoursesService> apiProvider;

  /**
   * Despite its name, this provider yields a CourseLocalStore rather than a database object.
   */
  private final Provider<CourseLocalStore> dbProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider;

  private final Provider<AccountLocalStore> accountLocalStoreProvider;

  public CoursesRepositoryImpl_Factory(Provider<CoursesService> apiProvider,
      Provider<CourseLocalStore> dbProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sendViewAlertUseCaseProvider = sendViewAlertUseCaseProvider;
    this.accountLocalStoreProvider = accountLocalStoreProvider;
  }

  @Override
  public CoursesRepositoryImpl get() {
    // Providers are asked again on every call, so any sharing or scoping of these dependencies
    // depends on the providers themselves, not on this factory.
    return newInstance(apiProvider.get(), dbProvider.get(), ioDispatcherProvider.get(), sendViewAlertUseCaseProvider.get(), accountLocalStoreProvider.get());
  }

  public static CoursesRepositoryImpl_Factory create(Provider<CoursesService> apiProvider,
      Provider<CourseLocalStore> dbProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider) {
    return new CoursesRepositoryImpl_Factory(apiProvider, dbProvider, ioDispatcherProvider, sendViewAlertUseCaseProvider, accountLocalStoreProvider);
  }

  /**
   * Static entry used both by get() and by callers that already have the dependencies.
   */
  public static CoursesRepositoryImpl newInstance(CoursesService api, CourseLocalStore db,
      CoroutineDispatcher ioDispatcher, SendViewAlertUseCase sendViewAlertUseCase,
      AccountLocalStore accountLocalStore) {
    return new CoursesRepositoryImpl(api, db, ioDispatcher, sendViewAlertUseCase, accountLocalStore);
  }
}
