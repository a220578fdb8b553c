/*
 * Supplies the SharedPreferences from
 * UserSettingsModule.providesLastViewedCourseNameSharedPreferences. get() fetches a Context from
 * its provider on each call and hands it to the module, which picks the preferences; create builds
 * the factory, and the static method lets other code call the module directly.
 */
package com.jallatro.mobile.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSettingsModule_ProvidesLastViewedCourseNameSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final UserSettingsModule module;

  private final Provider<Context> contextProvider;

  public UserSettingsModule_ProvidesLastViewedCourseNameSharedPreferencesFactory(UserSettingsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesLastViewedCourseNameSharedPreferences(module, contextProvider.get());
  }

  public static UserSettingsModule_ProvidesLastViewedCourseNameSharedPreferencesFactory create(UserSettingsModule module,
      Provider<Context> contextProvider) {
    return new UserSettingsModule_ProvidesLastViewedCourseNameSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesLastViewedCourseNameSharedPreferences(UserSettingsModule instance, Context context) {
    // A null from the module throws here through checkNotNullFromProvides, instead of reaching
    // whoever reads the preferences.
    return Preconditions.checkNotNullFromProvides(instance.providesLastViewedCourseNameSharedPreferences(context));
  }
}
