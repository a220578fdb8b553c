/*
 * Supplies the OkHttpClient binding: get() pulls an AuthInterceptor from its provider on every
 * call and passes it to NetworkingModule.provideOkHttpClient. The static create and
 * provideOkHttpClient let other code build the factory or reach the module method without an
 * instance, and every path ends in the same null check.
 */
package com.jallatro.mobile.di;

import com.jallatro.mobile.networking.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkingModule_ProvideOkHttpClientFactory(NetworkingModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, authInterceptorProvider.get());
  }

  public static NetworkingModule_ProvideOkHttpClientFactory create(NetworkingModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkingModule_ProvideOkHttpClientFactory(module, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkingModule instance, AuthInterceptor authInterceptor) {
    // checkNotNullFromProvides throws at once if the module returns null, so a null client never
    // reaches the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authInterceptor));
  }
}
