/*
 * Builds AddSwingViewModel instances from six providers: three use cases, a SavedStateHandle, a
 * SharedPreferences for user settings and a SendEventUseCase. Construction only stores the
 * providers. get() resolves them all and forwards the values, in constructor order, to
 * newInstance(), which creates the view model.
 */
package com.jallatro.mobile.swingai.addswing.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.swingai.addswing.usecase.UploadVideoUseCase;
import com.jallatro.mobile.swingai.analyzeswings.usecase.SetTopFlawUseCase;
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSwingViewModel_Factory implements Factory<AddSwingViewModel> {
  private final Provider<UploadVideoUseCase> uploadVideoUseCaseProvider;

  /**
   * Holds the GetPriorityUseCase provider; its value becomes the view model's second constructor
   * argument.
   */
  private final Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider;

  private final Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider;

  /**
   * Resolved only when get() runs, together with the other five providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPreferences> userSettingsSharedPreferencesProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  /**
   * Stores each provider unchanged, with no null checks, and defers all resolution to get().
   */
  public AddSwingViewModel_Factory(Provider<UploadVideoUseCase> uploadVideoUseCaseProvider,
      Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider,
      Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.uploadVideoUseCaseProvider = uploadVideoUseCaseProvider;
    this.getSwingFlawsUseCaseProvider = getSwingFlawsUseCaseProvider;
    this.setTopFlawUseCaseProvider = setTopFlawUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userSettingsSharedPreferencesProvider = userSettingsSharedPreferencesProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public AddSwingViewModel get() {
    // Each call resolves every provider afresh and returns a new AddSwingViewModel; no instance is
    // cached here.
    return newInstance(uploadVideoUseCaseProvider.get(), getSwingFlawsUseCaseProvider.get(), setTopFlawUseCaseProvider.get(), savedStateHandleProvider.get(), userSettingsSharedPreferencesProvider.get(), sendEventUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static AddSwingViewModel_Factory create(
      Provider<UploadVideoUseCase> uploadVideoUseCaseProvider,
      Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider,
      Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new AddSwingViewModel_Factory(uploadVideoUseCaseProvider, getSwingFlawsUseCaseProvider, setTopFlawUseCaseProvider, savedStateHandleProvider, userSettingsSharedPreferencesProvider, sendEventUseCaseProvider);
  }

  public static AddSwingViewModel newInstance(UploadVideoUseCase uploadVideoUseCase,
      GetPriorityUseCase getSwingFlawsUseCase, SetTopFlawUseCase setTopFlawUseCase,
      SavedStateHandle savedStateHandle, SharedPreferences userSettingsSharedPreferences,
      SendEventUseCase sendEventUseCase) {
    // Arguments go through positionally, so their order here must match the AddSwingViewModel
    // constructor's parameter list.
    return new AddSwingViewModel(uploadVideoUseCase, getSwingFlawsUseCase, setTopFlawUseCase, savedStateHandle, userSettingsSharedPreferences, sendEventUseCase);
  }
}
