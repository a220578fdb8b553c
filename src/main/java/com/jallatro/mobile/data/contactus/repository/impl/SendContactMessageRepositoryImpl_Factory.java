/*
 * Builds SendContactMessageRepositoryImpl instances for Dagger's dependency graph. The factory
 * holds three providers, one each for the service, the coroutine dispatcher and the alert use
 * case. Each get() call pulls one value from every provider and passes them, in that order, to
 * newInstance, which calls the repository constructor.
 */
package com.jallatro.mobile.data.contactus.repository.impl;

import com.jallatro.mobile.data.contactus.api.SendContactMessageService;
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
public final class SendContactMessageRepositoryImpl_Factory implements Factory<SendContactMessageRepositoryImpl> {
  // Providers are kept rather than their values, so each get() fetches its dependencies afresh;
  // whether those are shared instances depends on how each provider was bound.
  private final Provider<SendContactMessageService> apiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider;

  public SendContactMessageRepositoryImpl_Factory(Provider<SendContactMessageService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sendViewAlertUseCaseProvider = sendViewAlertUseCaseProvider;
  }

  @Override
  public SendContactMessageRepositoryImpl get() {
    return newInstance(apiProvider.get(), ioDispatcherProvider.get(), sendViewAlertUseCaseProvider.get());
  }

  public static SendContactMessageRepositoryImpl_Factory create(
      Provider<SendContactMessageService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider) {
    return new SendContactMessageRepositoryImpl_Factory(apiProvider, ioDispatcherProvider, sendViewAlertUseCaseProvider);
  }

  // Static, so callers that already hold the three values can build the repository without a
  // factory; the argument order must match the repository constructor.
  public static SendContactMessageRepositoryImpl newInstance(SendContactMessageService api,
      CoroutineDispatcher ioDispatcher, SendViewAlertUseCase sendViewAlertUseCase) {
    return new SendContactMessageRepositoryImpl(api, ioDispatcher, sendViewAlertUseCase);
  }
}
