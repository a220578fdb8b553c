/*
 * Supplies a second Retrofit binding through NetworkingModule.provideRetrofitForGateway, built the
 * same way as the one from provideRetrofit: get() draws an OkHttpClient from its provider on each
 * call, and the module method decides how this Retrofit differs.
 */
package com.jallatro.mobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitForGatewayFactory implements Factory<Retrofit> {
  private final NetworkingModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkingModule_ProvideRetrofitForGatewayFactory(NetworkingModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForGateway(module, okHttpClientProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitForGatewayFactory create(NetworkingModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkingModule_ProvideRetrofitForGatewayFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitForGateway(NetworkingModule instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module returns null, so this binding never yields a
    // null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForGateway(okHttpClient));
  }
}
