/*
 * Provides SendContactMessageService to Dagger through a ProvideSendContactMessageDataModule
 * method that takes a Retrofit instance. The factory stores the module and a Retrofit provider.
 * get resolves Retrofit and hands both to the static providedSendContactMessageService, which
 * calls the module and refuses a null result.
 */
package com.jallatro.mobile.data.contactus.di;

import com.jallatro.mobile.data.contactus.api.SendContactMessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideSendContactMessageDataModule_ProvidedSendContactMessageServiceFactory implements Factory<SendContactMessageService> {
  private final ProvideSendContactMessageDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideSendContactMessageDataModule_ProvidedSendContactMessageServiceFactory(
      ProvideSendContactMessageDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SendContactMessageService get() {
    // A fresh Retrofit value is requested on each call, so the module method is invoked on every
    // get.
    return providedSendContactMessageService(module, retrofitProvider.get());
  }

  public static ProvideSendContactMessageDataModule_ProvidedSendContactMessageServiceFactory create(
      ProvideSendContactMessageDataModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideSendContactMessageDataModule_ProvidedSendContactMessageServiceFactory(module, retrofitProvider);
  }

  public static SendContactMessageService providedSendContactMessageService(
      ProvideSendContactMessageDataModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null. Callers
    // therefore receive a service or an exception, never a null reference.
    return Preconditions.checkNotNullFromProvides(instance.providedSendContactMessageService(retrofit));
  }
}
