/*
 * Supplies SendViewAlertUseCase objects to Dagger by combining a SendEventUseCase and a
 * SharedPreferencesStore, each read from its own Provider. Each get() call asks both providers
 * again and builds a new use case through newInstance. The arguments go in the order event use
 * case, then store, which matches the constructor's parameter order.
 */
package com.jallatro.mobile.events;

import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendViewAlertUseCase_Factory implements Factory<SendViewAlertUseCase> {
  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  public SendViewAlertUseCase_Factory(Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider) {
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
  }

  @Override
  public SendViewAlertUseCase get() {
    // The providers are read only here, when an instance is requested, because the constructor
    // just keeps references to them.
    return newInstance(sendEventUseCaseProvider.get(), sharedPreferencesStoreProvider.get());
  }

  public static SendViewAlertUseCase_Factory create(
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider) {
    return new SendViewAlertUseCase_Factory(sendEventUseCaseProvider, sharedPreferencesStoreProvider);
  }

  public static SendViewAlertUseCase newInstance(SendEventUseCase sendEventUseCase,
      SharedPreferencesStore sharedPreferencesStore) {
    return new SendViewAlertUseCase(sendEventUseCase, sharedPreferencesStore);
  }
}
