/*
 * Builds the AuthInterceptor binding for Dagger. get() obtains a SignInLocalStore from its
 * provider at call time and passes it with the stored NetworkingModule to the static
 * provideAuthInterceptor. The store is resolved on each get(), not at construction, so creating
 * the factory does not create the store.
 */
package com.jallatro.mobile.di;

import com.jallatro.mobile.data.signin.datasource.SignInLocalStore;
import com.jallatro.mobile.networking.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final NetworkingModule module;

  private final Provider<SignInLocalStore> signInLocalStoreProvider;

  public NetworkingModule_ProvideAuthInterceptorFactory(NetworkingModule module,
      Provider<SignInLocalStore> signInLocalStoreProvider) {
    this.module = module;
    this.signInLocalStoreProvider = signInLocalStoreProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(module, signInLocalStoreProvider.get());
  }

  public static NetworkingModule_ProvideAuthInterceptorFactory create(NetworkingModule module,
      Provider<SignInLocalStore> signInLocalStoreProvider) {
    return new NetworkingModule_ProvideAuthInterceptorFactory(module, signInLocalStoreProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(NetworkingModule instance, SignInLocalStore signInLocalStore) {
    // Throws NullPointerException if the module returns null for the interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(signInLocalStore));
  }
}
