/*
 * Builds CoachMessengerViewModel instances for Dagger. The factory holds one Provider for each
 * constructor dependency. Each get() call pulls a SavedStateHandle and a
 * GetCoachingMessengerInfoUseCase from those providers and passes both to newInstance, which calls
 * the constructor. create() is the static way to build the factory from the two providers, while
 * newInstance lets a caller pass ready values without any providers.
 */
package com.jallatro.mobile.coachmessenger.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.usecase.coachingmessenger.GetCoachingMessengerInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachMessengerViewModel_Factory implements Factory<CoachMessengerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider;

  public CoachMessengerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeGetCoachingMessengerInfoUseCaseProvider = observeGetCoachingMessengerInfoUseCaseProvider;
  }

  @Override
  public CoachMessengerViewModel get() {
    // Both providers are read on every call, so each get() returns a new view model, and the
    // argument order must match the constructor's parameters.
    return newInstance(savedStateHandleProvider.get(), observeGetCoachingMessengerInfoUseCaseProvider.get());
  }

  public static CoachMessengerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider) {
    return new CoachMessengerViewModel_Factory(savedStateHandleProvider, observeGetCoachingMessengerInfoUseCaseProvider);
  }

  public static CoachMessengerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCoachingMessengerInfoUseCase observeGetCoachingMessengerInfoUseCase) {
    return new CoachMessengerViewModel(savedStateHandle, observeGetCoachingMessengerInfoUseCase);
  }
}
