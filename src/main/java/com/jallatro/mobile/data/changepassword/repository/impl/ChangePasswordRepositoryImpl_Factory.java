/*
 * Creates ChangePasswordRepositoryImpl objects from three providers: the change password service,
 * an IO coroutine dispatcher and the view alert use case. create stores the providers in a new
 * factory. get reads each provider once per call and passes the values to newInstance, which calls
 * the repository constructor directly.
 */
package com.jallatro.mobile.data.changepassword.repository.impl;

import com.jallatro.mobile.data.changepassword.api.ChangePasswordService;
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
public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  private final Provider<ChangePasswordService> apiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider;

  // Keeps the providers unresolved; their values are requested only when get runs.
  public ChangePasswordRepositoryImpl_Factory(Provider<ChangePasswordService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sendViewAlertUseCaseProvider = sendViewAlertUseCaseProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    // No caching happens at this level, so each call builds a new repository. Whether the service
    // or dispatcher is shared between repositories depends entirely on what their providers
    // return.
    return newInstance(apiProvider.get(), ioDispatcherProvider.get(), sendViewAlertUseCaseProvider.get());
  }

  public static ChangePasswordRepositoryImpl_Factory create(
      Provider<ChangePasswordService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider) {
    return new ChangePasswordRepositoryImpl_Factory(apiProvider, ioDispatcherProvider, sendViewAlertUseCaseProvider);
  }

  public static ChangePasswordRepositoryImpl newInstance(ChangePasswordService api,
      CoroutineDispatcher ioDispatcher, SendViewAlertUseCase sendViewAlertUseCase) {
    // Usable when the three dependencies are already at hand. The order api, ioDispatcher,
    // sendViewAlertUseCase must match the repository constructor.
    return new ChangePasswordRepositoryImpl(api, ioDispatcher, sendViewAlertUseCase);
  }
}
