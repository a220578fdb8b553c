/*
 * Builds LessonRepositoryImpl for Dagger from five providers: the courses API service, the lessons
 * local store, the course local store, a coroutine dispatcher and the view-alert use case. get()
 * resolves every provider on each call and passes the results, in constructor order, to
 * newInstance, which invokes the constructor. Nothing is cached, so each get() gives a new
 * repository.
 */
package com.jallatro.mobile.data.lessons.repository.impl;

import com.jallatro.mobile.data.courses.api.CoursesService;
import com.jallatro.mobile.data.courses.datasource.CourseLocalStore;
import com.jallatro.mobile.data.lessons.datasource.LessonsLocalStore;
import com.jallatro.mobile.events.SendViewAlertUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LessonRepositoryImpl_Factory implements Factory<LessonRepositoryImpl> {
  private final Provider<CoursesService> apiProvider;

  /**
   * Named dbProvider, but it yields a LessonsLocalStore; the course store comes separately through
   * courseLocalStoreProvider.
   */
  private final Provider<LessonsLocalStore> dbProvider;

  private final Provider<CourseLocalStore> courseLocalStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider;

  public LessonRepositoryImpl_Factory(Provider<CoursesService> apiProvider,
      Provider<LessonsLocalStore> dbProvider, Provider<CourseLocalStore> courseLocalStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.courseLocalStoreProvider = courseLocalStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sendViewAlertUseCaseProvider = sendViewAlertUseCaseProvider;
  }

  @Override
  public LessonRepositoryImpl get() {
    // Each provider is asked again on every call, so whether dependencies are shared depends on
    // how those providers are scoped, not on this factory.
    return newInstance(apiProvider.get(), dbProvider.get(), courseLocalStoreProvider.get(), ioDispatcherProvider.get(), sendViewAlertUseCaseProvider.get());
  }

  public static LessonRepositoryImpl_Factory create(Provider<CoursesService> apiProvider,
      Provider<LessonsLocalStore> dbProvider, Provider<CourseLocalStore> courseLocalStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider) {
    return new LessonRepositoryImpl_Factory(apiProvider, dbProvider, courseLocalStoreProvider, ioDispatcherProvider, sendViewAlertUseCaseProvider);
  }

  /**
   * Static entry used by get() and by callers that already hold the dependencies.
   */
  public static LessonRepositoryImpl newInstance(CoursesService api, LessonsLocalStore db,
      CourseLocalStore courseLocalStore, CoroutineDispatcher ioDispatcher,
      SendViewAlertUseCase sendViewAlertUseCase) {
    return new LessonRepositoryImpl(api, db, courseLocalStore, ioDispatcher, sendViewAlertUseCase);
  }
}
