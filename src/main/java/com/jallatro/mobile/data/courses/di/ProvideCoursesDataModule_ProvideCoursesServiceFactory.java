/*
 * Turns a Retrofit instance into a CoursesService for Dagger by delegating to the module's
 * provideCoursesService method. get() resolves Retrofit from its provider on each call and routes
 * it through the static helper, so both paths share the same null check.
 */
package com.jallatro.mobile.data.courses.di;

import com.jallatro.mobile.data.courses.api.CoursesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideCoursesDataModule_ProvideCoursesServiceFactory implements Factory<CoursesService> {
  private final ProvideCoursesDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCoursesDataModule_ProvideCoursesServiceFactory(ProvideCoursesDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoursesService get() {
    return provideCoursesService(module, retrofitProvider.get());
  }

  public static ProvideCoursesDataModule_ProvideCoursesServiceFactory create(ProvideCoursesDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideCoursesDataModule_ProvideCoursesServiceFactory(module, retrofitProvider);
  }

  public static CoursesService provideCoursesService(ProvideCoursesDataModule instance,
      Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, because this binding may not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoursesService(retrofit));
  }
}
