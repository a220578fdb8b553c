/*
 * Adapts the module's provideCreateAccountService method to a provider: each get fetches a
 * Retrofit from its provider, hands it with the stored module to that method, and returns the
 * resulting OnboardingService.
 */
package com.jallatro.mobile.data.onboarding.di;

import com.jallatro.mobile.data.onboarding.api.OnboardingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideOnBoardingDataModule_ProvideCreateAccountServiceFactory implements Factory<OnboardingService> {
  private final ProvideOnBoardingDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideOnBoardingDataModule_ProvideCreateAccountServiceFactory(
      ProvideOnBoardingDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingService get() {
    return provideCreateAccountService(module, retrofitProvider.get());
  }

  public static ProvideOnBoardingDataModule_ProvideCreateAccountServiceFactory create(
      ProvideOnBoardingDataModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideOnBoardingDataModule_ProvideCreateAccountServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path shared with get; a null return from the module method makes
   * checkNotNullFromProvides throw a NullPointerException instead of passing null on to the graph.
   */
  public static OnboardingService provideCreateAccountService(ProvideOnBoardingDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAccountService(retrofit));
  }
}
