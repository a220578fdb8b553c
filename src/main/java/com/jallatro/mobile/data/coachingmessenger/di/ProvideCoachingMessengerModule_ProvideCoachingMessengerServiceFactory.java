/*
 * Exposes CoachingMessengerService to Dagger by calling a ProvideCoachingMessengerModule method
 * with a Retrofit instance. The factory keeps the module and a Retrofit provider. get resolves
 * Retrofit and forwards both to the static provideCoachingMessengerService, which invokes the
 * module and checks that the result is not null.
 */
package com.jallatro.mobile.data.coachingmessenger.di;

import com.jallatro.mobile.data.coachingmessenger.api.CoachingMessengerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCoachingMessengerModule_ProvideCoachingMessengerServiceFactory implements Factory<CoachingMessengerService> {
  private final ProvideCoachingMessengerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCoachingMessengerModule_ProvideCoachingMessengerServiceFactory(
      ProvideCoachingMessengerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoachingMessengerService get() {
    // Retrofit is fetched from its provider on each call, and the module method runs each time as
    // well.
    return provideCoachingMessengerService(module, retrofitProvider.get());
  }

  public static ProvideCoachingMessengerModule_ProvideCoachingMessengerServiceFactory create(
      ProvideCoachingMessengerModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideCoachingMessengerModule_ProvideCoachingMessengerServiceFactory(module, retrofitProvider);
  }

  public static CoachingMessengerService provideCoachingMessengerService(
      ProvideCoachingMessengerModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing a null service on to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingMessengerService(retrofit));
  }
}
