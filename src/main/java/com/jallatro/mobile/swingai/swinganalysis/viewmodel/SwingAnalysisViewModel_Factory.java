/*
 * Builds SwingAnalysisViewModel instances for Dagger from three providers: the flaw-data use case,
 * the SavedStateHandle and the event-sending use case. create() stores the providers without
 * resolving them. Each get() resolves all three in constructor order and hands them to
 * newInstance, which calls the constructor. The providers are final, so a factory keeps the same
 * three sources for its whole life.
 */
package com.jallatro.mobile.swingai.swinganalysis.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.getflawdata.GetFlawDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwingAnalysisViewModel_Factory implements Factory<SwingAnalysisViewModel> {
  private final Provider<GetFlawDataUseCase> getFlawDataUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  // Keeps the providers as given; no provider is called here, so constructing the factory cannot
  // fail on a missing dependency.
  public SwingAnalysisViewModel_Factory(
      Provider<GetFlawDataUseCase> getFlawDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.getFlawDataUseCaseProvider = getFlawDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  // Calls the three providers from left to right (flaw data, saved state, event sender) and builds
  // a new view model with the results on every call.
  @Override
  public SwingAnalysisViewModel get() {
    return newInstance(getFlawDataUseCaseProvider.get(), savedStateHandleProvider.get(), sendEventUseCaseProvider.get());
  }

  public static SwingAnalysisViewModel_Factory create(
      Provider<GetFlawDataUseCase> getFlawDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new SwingAnalysisViewModel_Factory(getFlawDataUseCaseProvider, savedStateHandleProvider, sendEventUseCaseProvider);
  }

  // Static entry point that skips the providers when all three dependencies are already at hand;
  // it passes them straight to the constructor in the same order.
  public static SwingAnalysisViewModel newInstance(GetFlawDataUseCase getFlawDataUseCase,
      SavedStateHandle savedStateHandle, SendEventUseCase sendEventUseCase) {
    return new SwingAnalysisViewModel(getFlawDataUseCase, savedStateHandle, sendEventUseCase);
  }
}
