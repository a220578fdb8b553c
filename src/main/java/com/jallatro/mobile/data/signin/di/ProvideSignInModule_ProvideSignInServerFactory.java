/*
 * Gives Dagger a SignInService by taking a Retrofit instance from the provider on each get call
 * and handing it to the module's provideSignInServer method. A null result from the module is
 * rejected by Dagger's not-null check in the static helper. The factory keeps no instance, so each
 * get call builds through the module again.
 */
package com.jallatro.mobile.data.signin.di;

import com.jallatro.mobile.data.signin.api.SignInService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideSignInModule_ProvideSignInServerFactory implements Factory<SignInService> {
  private final ProvideSignInModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideSignInModule_ProvideSignInServerFactory(ProvideSignInModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignInService get() {
    return provideSignInServer(module, retrofitProvider.get());
  }

  public static ProvideSignInModule_ProvideSignInServerFactory create(ProvideSignInModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideSignInModule_ProvideSignInServerFactory(module, retrofitProvider);
  }

  public static SignInService provideSignInServer(ProvideSignInModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInServer(retrofit));
  }
}
