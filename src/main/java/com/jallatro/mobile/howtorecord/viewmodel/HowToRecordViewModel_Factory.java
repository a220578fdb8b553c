/*
 * Dagger factory for HowToRecordViewModel, whose only dependency is a SharedPreferences instance.
 * get() takes it from the stored provider and passes it to newInstance(), which calls the
 * constructor directly.
 */
package com.jallatro.mobile.howtorecord.viewmodel;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowToRecordViewModel_Factory implements Factory<HowToRecordViewModel> {
  private final Provider<SharedPreferences> settingsPreferencesProvider;

  public HowToRecordViewModel_Factory(Provider<SharedPreferences> settingsPreferencesProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public HowToRecordViewModel get() {
    // The provider is read on every call, so each get() returns a separate view model.
    return newInstance(settingsPreferencesProvider.get());
  }

  public static HowToRecordViewModel_Factory create(
      Provider<SharedPreferences> settingsPreferencesProvider) {
    return new HowToRecordViewModel_Factory(settingsPreferencesProvider);
  }

  public static HowToRecordViewModel newInstance(SharedPreferences settingsPreferences) {
    return new HowToRecordViewModel(settingsPreferences);
  }
}
