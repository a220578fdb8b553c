/*
 * Creates YourSwingFixViewModel from four dependencies: a priority use case, a flaw-data use case,
 * a SavedStateHandle and an event-sending use case. The constructor keeps one Provider per
 * dependency. get() resolves all four and passes them to newInstance, whose argument order matches
 * the view model constructor. create() wraps the providers, and newInstance() skips them for
 * callers that already hold the objects.
 */
package com.jallatro.mobile.swingai.yourswingfix;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase;
import com.jallatro.mobile.usecase.getflawdata.GetFlawDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourSwingFixViewModel_Factory implements Factory<YourSwingFixViewModel> {
  /**
   * Despite the field name, this provider yields a GetPriorityUseCase, which fills the view
   * model's first constructor argument.
   */
  private final Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider;

  private final Provider<GetFlawDataUseCase> getFlawDataUseCaseProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so the view model
   * receives the handle that is bound at the time get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public YourSwingFixViewModel_Factory(Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider,
      Provider<GetFlawDataUseCase> getFlawDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.getSwingFlawsUseCaseProvider = getSwingFlawsUseCaseProvider;
    this.getFlawDataUseCaseProvider = getFlawDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public YourSwingFixViewModel get() {
    // All four argument types differ, so a mismatched order in this call fails to compile rather
    // than wiring dependencies into the wrong slots.
    return newInstance(getSwingFlawsUseCaseProvider.get(), getFlawDataUseCaseProvider.get(), savedStateHandleProvider.get(), sendEventUseCaseProvider.get());
  }

  public static YourSwingFixViewModel_Factory create(
      Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider,
      Provider<GetFlawDataUseCase> getFlawDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new YourSwingFixViewModel_Factory(getSwingFlawsUseCaseProvider, getFlawDataUseCaseProvider, savedStateHandleProvider, sendEventUseCaseProvider);
  }

  public static YourSwingFixViewModel newInstance(GetPriorityUseCase getSwingFlawsUseCase,
      GetFlawDataUseCase getFlawDataUseCase, SavedStateHandle savedStateHandle,
      SendEventUseCase sendEventUseCase) {
    return new YourSwingFixViewModel(getSwingFlawsUseCase, getFlawDataUseCase, savedStateHandle, sendEventUseCase);
  }
}
