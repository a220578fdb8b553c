/*
 * Dagger factory for AccountService. Each get call takes a Retrofit from its provider and passes
 * it to the module's providedAccountService, so nothing is cached here.
 */
package com.jallatro.mobile.data.account.di;

import com.jallatro.mobile.data.account.api.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideAccountDataModule_ProvidedAccountServiceFactory implements Factory<AccountService> {
  private final ProvideAccountDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideAccountDataModule_ProvidedAccountServiceFactory(ProvideAccountDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    return providedAccountService(module, retrofitProvider.get());
  }

  public static ProvideAccountDataModule_ProvidedAccountServiceFactory create(ProvideAccountDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideAccountDataModule_ProvidedAccountServiceFactory(module, retrofitProvider);
  }

  public static AccountService providedAccountService(ProvideAccountDataModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providedAccountService(retrofit));
  }
}
