/*
 * Creates GatewayRepositoryImpl for Dagger from two providers, the gateway API service and a
 * coroutine dispatcher. get() resolves both and forwards them to newInstance, which calls the
 * constructor; the factory keeps no instance, so each get() returns a new repository.
 */
package com.jallatro.mobile.data.gateway.repository.impl;

import com.jallatro.mobile.data.gateway.api.GatewayService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GatewayRepositoryImpl_Factory implements Factory<GatewayRepositoryImpl> {
  private final Provider<GatewayService> apiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GatewayRepositoryImpl_Factory(Provider<GatewayService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GatewayRepositoryImpl get() {
    return newInstance(apiProvider.get(), ioDispatcherProvider.get());
  }

  public static GatewayRepositoryImpl_Factory create(Provider<GatewayService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GatewayRepositoryImpl_Factory(apiProvider, ioDispatcherProvider);
  }

  /**
   * Callable directly with concrete dependencies, bypassing the providers; get() goes through this
   * same path.
   */
  public static GatewayRepositoryImpl newInstance(GatewayService api,
      CoroutineDispatcher ioDispatcher) {
    return new GatewayRepositoryImpl(api, ioDispatcher);
  }
}
