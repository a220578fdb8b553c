/*
 * Supplies ChangePasswordService to Dagger by delegating to a ProvideChangePasswordDataModule
 * method that takes a Retrofit instance. get resolves Retrofit from its provider and passes it,
 * with the stored module, to the static provideChangePasswordService. That method calls the module
 * and rejects a null result.
 */
package com.jallatro.mobile.data.changepassword.di;

import com.jallatro.mobile.data.changepassword.api.ChangePasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideChangePasswordDataModule_ProvideChangePasswordServiceFactory implements Factory<ChangePasswordService> {
  private final ProvideChangePasswordDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideChangePasswordDataModule_ProvideChangePasswordServiceFactory(
      ProvideChangePasswordDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePasswordService get() {
    // Retrofit is read from its provider on every call, so the module method also runs once per
    // get.
    return provideChangePasswordService(module, retrofitProvider.get());
  }

  public static ProvideChangePasswordDataModule_ProvideChangePasswordServiceFactory create(
      ProvideChangePasswordDataModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideChangePasswordDataModule_ProvideChangePasswordServiceFactory(module, retrofitProvider);
  }

  public static ChangePasswordService provideChangePasswordService(
      ProvideChangePasswordDataModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller gets either a service or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordService(retrofit));
  }
}
