/*
 * Fills MainActivity's two injected fields. injectMembers asks each provider for one value per
 * call, networkListener first and sendEventUseCase second, and writes each value through a static
 * setter. The static setters also accept ready-made values, so fields can be set without
 * providers.
 */
package com.jallatro.mobile.activity;

import com.jallatro.mobile.di.NetworkListener;
import com.jallatro.mobile.events.SendEventUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NetworkListener> networkListenerProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public MainActivity_MembersInjector(Provider<NetworkListener> networkListenerProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.networkListenerProvider = networkListenerProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NetworkListener> networkListenerProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new MainActivity_MembersInjector(networkListenerProvider, sendEventUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Whether get() hands back a shared or a fresh instance depends on how the provider was bound,
    // not on this class.
    injectNetworkListener(instance, networkListenerProvider.get());
    injectSendEventUseCase(instance, sendEventUseCaseProvider.get());
  }

  public static void injectNetworkListener(MainActivity instance,
      NetworkListener networkListener) {
    instance.networkListener = networkListener;
  }

  public static void injectSendEventUseCase(MainActivity instance,
      SendEventUseCase sendEventUseCase) {
    instance.sendEventUseCase = sendEventUseCase;
  }
}
