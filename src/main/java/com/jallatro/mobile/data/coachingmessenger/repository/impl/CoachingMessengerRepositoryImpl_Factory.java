/*
 * Builds CoachingMessengerRepositoryImpl objects from three providers: the coaching messenger
 * service, an IO coroutine dispatcher and the view alert use case. create places the providers in
 * a new factory. Each get call takes one value from every provider and passes them to newInstance,
 * which invokes the repository constructor.
 */
package com.jallatro.mobile.data.coachingmessenger.repository.impl;

import com.jallatro.mobile.data.coachingmessenger.api.CoachingMessengerService;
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
public final class CoachingMessengerRepositoryImpl_Factory implements Factory<CoachingMessengerRepositoryImpl> {
  private final Provider<CoachingMessengerService> apiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider;

  // Holds the providers as given. None of them is called until get is invoked.
  public CoachingMessengerRepositoryImpl_Factory(Provider<CoachingMessengerService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sendViewAlertUseCaseProvider = sendViewAlertUseCaseProvider;
  }

  @Override
  public CoachingMessengerRepositoryImpl get() {
    // Every call produces a new repository, because this class caches nothing. Two calls share a
    // service or dispatcher only when the matching provider returns the same object.
    return newInstance(apiProvider.get(), ioDispatcherProvider.get(), sendViewAlertUseCaseProvider.get());
  }

  public static CoachingMessengerRepositoryImpl_Factory create(
      Provider<CoachingMessengerService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider) {
    return new CoachingMessengerRepositoryImpl_Factory(apiProvider, ioDispatcherProvider, sendViewAlertUseCaseProvider);
  }

  public static CoachingMessengerRepositoryImpl newInstance(CoachingMessengerService api,
      CoroutineDispatcher ioDispatcher, SendViewAlertUseCase sendViewAlertUseCase) {
    // Builds a repository straight from ready dependencies, in the order api, ioDispatcher,
    // sendViewAlertUseCase.
    return new CoachingMessengerRepositoryImpl(api, ioDispatcher, sendViewAlertUseCase);
  }
}
