/*
 * Builds UploadSwingViewModel instances from six providers, two of which supply SharedPreferences.
 * Construction only stores the providers. get() resolves each one and passes the values, in
 * constructor order, to newInstance(), which creates the view model. create() mirrors the
 * constructor, and newInstance() accepts already-resolved dependencies.
 */
package com.jallatro.mobile.swingai.addswing.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.swingai.addswing.usecase.UploadVideoUseCase;
import com.jallatro.mobile.swingai.analyzeswings.usecase.SetTopFlawUseCase;
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadSwingViewModel_Factory implements Factory<UploadSwingViewModel> {
  /**
   * This is the first of two SharedPreferences providers. It feeds the first constructor argument,
   * while userSettingsSharedPreferencesProvider feeds the last.
   */
  private final Provider<SharedPreferences> settingsPreferencesProvider;

  private final Provider<UploadVideoUseCase> uploadVideoUseCaseProvider;

  private final Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider;

  private final Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider shares its type with settingsPreferencesProvider, so the compiler cannot catch
   * the two being swapped; only their position keeps them apart.
   */
  private final Provider<SharedPreferences> userSettingsSharedPreferencesProvider;

  public UploadSwingViewModel_Factory(Provider<SharedPreferences> settingsPreferencesProvider,
      Provider<UploadVideoUseCase> uploadVideoUseCaseProvider,
      Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider,
      Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider) {
    // Each provider is stored as given, with no null checks; nothing is resolved yet.
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.uploadVideoUseCaseProvider = uploadVideoUseCaseProvider;
    this.getSwingFlawsUseCaseProvider = getSwingFlawsUseCaseProvider;
    this.setTopFlawUseCaseProvider = setTopFlawUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userSettingsSharedPreferencesProvider = userSettingsSharedPreferencesProvider;
  }

  @Override
  public UploadSwingViewModel get() {
    // settingsPreferencesProvider goes first and userSettingsSharedPreferencesProvider last. Each
    // call resolves all six providers and builds a new view model, with nothing cached in the
    // factory.
    return newInstance(settingsPreferencesProvider.get(), uploadVideoUseCaseProvider.get(), getSwingFlawsUseCaseProvider.get(), setTopFlawUseCaseProvider.get(), savedStateHandleProvider.get(), userSettingsSharedPreferencesProvider.get());
  }

  public static UploadSwingViewModel_Factory create(
      Provider<SharedPreferences> settingsPreferencesProvider,
      Provider<UploadVideoUseCase> uploadVideoUseCaseProvider,
      Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider,
      Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider) {
    // Static equivalent of the constructor; the two SharedPreferences providers must keep the same
    // first and last positions.
    return new UploadSwingViewModel_Factory(settingsPreferencesProvider, uploadVideoUseCaseProvider, getSwingFlawsUseCaseProvider, setTopFlawUseCaseProvider, savedStateHandleProvider, userSettingsSharedPreferencesProvider);
  }

  public static UploadSwingViewModel newInstance(SharedPreferences settingsPreferences,
      UploadVideoUseCase uploadVideoUseCase, GetPriorityUseCase getSwingFlawsUseCase,
      SetTopFlawUseCase setTopFlawUseCase, SavedStateHandle savedStateHandle,
      SharedPreferences userSettingsSharedPreferences) {
    // Arguments are passed positionally to the UploadSwingViewModel constructor, so both
    // SharedPreferences values depend on this order alone.
    return new UploadSwingViewModel(settingsPreferences, uploadVideoUseCase, getSwingFlawsUseCase, setTopFlawUseCase, savedStateHandle, userSettingsSharedPreferences);
  }
}
