/*
 * Produces a GatewayService for Dagger by passing a Retrofit instance, taken from its provider on
 * each get(), to the module's providedGatewayService method through a static helper.
 */
package com.jallatro.mobile.data.gateway.di;

import com.jallatro.mobile.data.gateway.api.GatewayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideGatewayModule_ProvidedGatewayServiceFactory implements Factory<GatewayService> {
  private final ProvideGatewayModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideGatewayModule_ProvidedGatewayServiceFactory(ProvideGatewayModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GatewayService get() {
    return providedGatewayService(module, retrofitProvider.get());
  }

  public static ProvideGatewayModule_ProvidedGatewayServiceFactory create(
      ProvideGatewayModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideGatewayModule_ProvidedGatewayServiceFactory(module, retrofitProvider);
  }

  public static GatewayService providedGatewayService(ProvideGatewayModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null service fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providedGatewayService(retrofit));
  }
}
