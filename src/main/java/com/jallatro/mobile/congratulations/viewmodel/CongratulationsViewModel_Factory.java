/*
 * Builds CongratulationsViewModel instances for Dagger from three providers: a course use case, an
 * event-sending use case and a SavedStateHandle. Each get call asks every provider for a value and
 * passes the results to newInstance, which runs the constructor. create and the constructor only
 * store the providers, so nothing is resolved until get runs.
 */
package com.jallatro.mobile.congratulations.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CongratulationsViewModel_Factory implements Factory<CongratulationsViewModel> {
  // Providers are held instead of values, so each get can receive fresh dependencies and the
  // provider decides scoping.
  private final Provider<GetCoursesUseCase> getCoursesUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CongratulationsViewModel_Factory(Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCoursesUseCaseProvider = getCoursesUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CongratulationsViewModel get() {
    // Arguments are fetched left to right: courses, then events, then saved state. If a provider
    // throws, the later ones are not called and no view model is built.
    return newInstance(getCoursesUseCaseProvider.get(), sendEventUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CongratulationsViewModel_Factory create(
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CongratulationsViewModel_Factory(getCoursesUseCaseProvider, sendEventUseCaseProvider, savedStateHandleProvider);
  }

  // This lets a caller build the view model from ready-made dependencies without going through
  // providers.
  public static CongratulationsViewModel newInstance(GetCoursesUseCase getCoursesUseCase,
      SendEventUseCase sendEventUseCase, SavedStateHandle savedStateHandle) {
    return new CongratulationsViewModel(getCoursesUseCase, sendEventUseCase, savedStateHandle);
  }
}
