/*
 * Builds SelectClubViewModel instances for Dagger from two providers, one for the settings
 * SharedPreferences and one for the SavedStateHandle. The static create method only stores the
 * providers, so nothing is resolved then. Each get() call pulls a value from both providers and
 * passes them to newInstance, which calls the view model constructor directly.
 */
package com.jallatro.mobile.swingai.selectclub.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectClubViewModel_Factory implements Factory<SelectClubViewModel> {
  // Consulted anew on every get() call rather than once here, so whatever this provider returns at
  // that moment is what the view model receives.
  private final Provider<SharedPreferences> settingsPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectClubViewModel_Factory(
      Provider<SharedPreferences> settingsPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Resolves the preferences before the saved-state handle, matching the constructor's parameter
  // order, and returns a new view model on every call.
  @Override
  public SelectClubViewModel get() {
    return newInstance(settingsPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectClubViewModel_Factory create(
      Provider<SharedPreferences> settingsPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectClubViewModel_Factory(settingsPreferencesProvider, savedStateHandleProvider);
  }

  // Lets callers that already hold both dependencies build the view model without going through
  // any provider.
  public static SelectClubViewModel newInstance(SharedPreferences settingsPreferences,
      SavedStateHandle savedStateHandle) {
    return new SelectClubViewModel(settingsPreferences, savedStateHandle);
  }
}
