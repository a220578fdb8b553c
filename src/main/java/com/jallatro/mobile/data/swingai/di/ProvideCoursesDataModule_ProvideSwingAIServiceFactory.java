/*
 * Produces a SwingAIService for Dagger by taking a Retrofit instance from the provider on every
 * get call and passing it to provideSwingAIService on a ProvideCoursesDataModule. The static
 * helper refuses a null result with Dagger's not-null check, and create wires module and provider
 * into a new factory. No service is kept here, so each get call goes back to the module.
 */
package com.jallatro.mobile.data.swingai.di;

import com.jallatro.mobile.data.swingai.api.SwingAIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideCoursesDataModule_ProvideSwingAIServiceFactory implements Factory<SwingAIService> {
  private final ProvideCoursesDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCoursesDataModule_ProvideSwingAIServiceFactory(ProvideCoursesDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SwingAIService get() {
    return provideSwingAIService(module, retrofitProvider.get());
  }

  public static ProvideCoursesDataModule_ProvideSwingAIServiceFactory create(ProvideCoursesDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideCoursesDataModule_ProvideSwingAIServiceFactory(module, retrofitProvider);
  }

  public static SwingAIService provideSwingAIService(ProvideCoursesDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwingAIService(retrofit));
  }
}
