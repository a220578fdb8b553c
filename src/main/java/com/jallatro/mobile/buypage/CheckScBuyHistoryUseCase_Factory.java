/*
 * Creates CheckScBuyHistoryUseCase objects from a single GatewayRepository provider. Each get()
 * asks the provider for a repository and passes it to newInstance, which constructs a new use case
 * on every call.
 */
package com.jallatro.mobile.buypage;

import com.jallatro.mobile.data.gateway.repository.GatewayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckScBuyHistoryUseCase_Factory implements Factory<CheckScBuyHistoryUseCase> {
  private final Provider<GatewayRepository> gatewayRepositoryProvider;

  /**
   * The provider is stored without a check, so a null provider fails only when get() is called.
   */
  public CheckScBuyHistoryUseCase_Factory(
      Provider<GatewayRepository> gatewayRepositoryProvider) {
    this.gatewayRepositoryProvider = gatewayRepositoryProvider;
  }

  @Override
  public CheckScBuyHistoryUseCase get() {
    return newInstance(gatewayRepositoryProvider.get());
  }

  public static CheckScBuyHistoryUseCase_Factory create(
      Provider<GatewayRepository> gatewayRepositoryProvider) {
    return new CheckScBuyHistoryUseCase_Factory(gatewayRepositoryProvider);
  }

  public static CheckScBuyHistoryUseCase newInstance(GatewayRepository gatewayRepository) {
    return new CheckScBuyHistoryUseCase(gatewayRepository);
  }
}
