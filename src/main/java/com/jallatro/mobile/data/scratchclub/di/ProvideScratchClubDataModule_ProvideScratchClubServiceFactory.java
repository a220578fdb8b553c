/*
 * Supplies the ScratchclubService by passing a Retrofit instance from its provider to the module's
 * provideScratchClubService method on each get() call. The module object is held for the factory's
 * lifetime, and a null result from it is rejected before it can be injected anywhere.
 */
package com.jallatro.mobile.data.scratchclub.di;

import com.jallatro.mobile.data.scratchclub.api.ScratchclubService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class ProvideScratchClubDataModule_ProvideScratchClubServiceFactory implements Factory<ScratchclubService> {
  private final ProvideScratchClubDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideScratchClubDataModule_ProvideScratchClubServiceFactory(
      ProvideScratchClubDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScratchclubService get() {
    // Retrofit is fetched at call time, not in the constructor, so the provider is only consulted
    // when a service is actually requested.
    return provideScratchClubService(module, retrofitProvider.get());
  }

  public static ProvideScratchClubDataModule_ProvideScratchClubServiceFactory create(
      ProvideScratchClubDataModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideScratchClubDataModule_ProvideScratchClubServiceFactory(module, retrofitProvider);
  }

  public static ScratchclubService provideScratchClubService(ProvideScratchClubDataModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideScratchClubService(retrofit));
  }
}
