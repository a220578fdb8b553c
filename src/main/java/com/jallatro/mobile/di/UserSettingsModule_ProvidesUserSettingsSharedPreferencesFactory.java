/*
 * Supplies the SharedPreferences from UserSettingsModule.providesUserSettingsSharedPreferences. It
 * has the same shape as the last-viewed-course binding but goes through a different module method.
 * get() takes a fresh Context from its provider on each call, and the module decides which
 * preferences that context opens.
 */
package com.jallatro.mobile.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSettingsModule_ProvidesUserSettingsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final UserSettingsModule module;

  private final Provider<Context> contextProvider;

  public UserSettingsModule_ProvidesUserSettingsSharedPreferencesFactory(UserSettingsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesUserSettingsSharedPreferences(module, contextProvider.get());
  }

  public static UserSettingsModule_ProvidesUserSettingsSharedPreferencesFactory create(UserSettingsModule module,
      Provider<Context> contextProvider) {
    return new UserSettingsModule_ProvidesUserSettingsSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesUserSettingsSharedPreferences(UserSettingsModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so injection fails at once.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSettingsSharedPreferences(context));
  }
}
