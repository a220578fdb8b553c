/*
 * Supplies a SearchService to Dagger by passing a Retrofit instance, taken from the provider on
 * each get call, to the module's providedSearchService method. The static helper rejects a null
 * result with Dagger's not-null check, and create builds the factory from a module and a provider.
 * The factory holds no service of its own, so every get call asks the module again.
 */
package com.jallatro.mobile.data.search.di;

import com.jallatro.mobile.data.search.api.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideSearchDataModule_ProvidedSearchServiceFactory implements Factory<SearchService> {
  private final ProvideSearchDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideSearchDataModule_ProvidedSearchServiceFactory(ProvideSearchDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return providedSearchService(module, retrofitProvider.get());
  }

  public static ProvideSearchDataModule_ProvidedSearchServiceFactory create(ProvideSearchDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideSearchDataModule_ProvidedSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService providedSearchService(ProvideSearchDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providedSearchService(retrofit));
  }
}
