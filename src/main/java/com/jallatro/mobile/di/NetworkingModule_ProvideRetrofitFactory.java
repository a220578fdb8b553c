/*
 * Supplies a Retrofit built by NetworkingModule.provideRetrofit. Each get() asks its provider for
 * an OkHttpClient, so whether every Retrofit shares one client depends on how that provider is
 * scoped.
 */
package com.jallatro.mobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkingModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkingModule_ProvideRetrofitFactory(NetworkingModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitFactory create(NetworkingModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkingModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkingModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module makes checkNotNullFromProvides throw here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
