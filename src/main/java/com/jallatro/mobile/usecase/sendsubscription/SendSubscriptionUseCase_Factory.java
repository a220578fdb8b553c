/*
 * Supplies SendSubscriptionUseCase instances to Dagger by taking a GatewayRepository from a stored
 * provider and passing it to the use case constructor.
 */
package com.jallatro.mobile.usecase.sendsubscription;

import com.jallatro.mobile.data.gateway.repository.GatewayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSubscriptionUseCase_Factory implements Factory<SendSubscriptionUseCase> {
  private final Provider<GatewayRepository> repositoryProvider;

  public SendSubscriptionUseCase_Factory(Provider<GatewayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendSubscriptionUseCase get() {
    // The repository is requested from the provider on every call, and newInstance then calls the
    // constructor, so each get returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static SendSubscriptionUseCase_Factory create(
      Provider<GatewayRepository> repositoryProvider) {
    return new SendSubscriptionUseCase_Factory(repositoryProvider);
  }

  public static SendSubscriptionUseCase newInstance(GatewayRepository repository) {
    return new SendSubscriptionUseCase(repository);
  }
}
