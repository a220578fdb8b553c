/*
 * Builds AnalyzeSwingsViewModel objects for Dagger from four providers: a SavedStateHandle and the
 * get-swing-status, fix-swing and set-top-flaw use cases. get reads each provider once per call
 * and passes the values to the constructor in that order. create wraps the providers, and
 * newInstance builds from values already in hand. The use cases arrive as interface types, so this
 * factory fixes no implementation; whatever the providers return is used.
 */
package com.jallatro.mobile.swingai.analyzeswings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.swingai.analyzeswings.usecase.FixSwingUseCase;
import com.jallatro.mobile.swingai.analyzeswings.usecase.GetSwingStatusUseCase;
import com.jallatro.mobile.swingai.analyzeswings.usecase.SetTopFlawUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyzeSwingsViewModel_Factory implements Factory<AnalyzeSwingsViewModel> {
  /**
   * The SavedStateHandle comes from its provider like any other dependency, so each view model
   * receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSwingStatusUseCase> getSwingStatusUseCaseProvider;

  private final Provider<FixSwingUseCase> fixSwingUseCaseProvider;

  private final Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider;

  /**
   * Stores the four providers without calling them; nothing is built until get runs.
   */
  public AnalyzeSwingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSwingStatusUseCase> getSwingStatusUseCaseProvider,
      Provider<FixSwingUseCase> fixSwingUseCaseProvider,
      Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSwingStatusUseCaseProvider = getSwingStatusUseCaseProvider;
    this.fixSwingUseCaseProvider = fixSwingUseCaseProvider;
    this.setTopFlawUseCaseProvider = setTopFlawUseCaseProvider;
  }

  @Override
  public AnalyzeSwingsViewModel get() {
    // Every provider is read again on each call, left to right in constructor order, so whether
    // two view models share use case objects depends on each provider's scope.
    return newInstance(savedStateHandleProvider.get(), getSwingStatusUseCaseProvider.get(), fixSwingUseCaseProvider.get(), setTopFlawUseCaseProvider.get());
  }

  public static AnalyzeSwingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSwingStatusUseCase> getSwingStatusUseCaseProvider,
      Provider<FixSwingUseCase> fixSwingUseCaseProvider,
      Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider) {
    return new AnalyzeSwingsViewModel_Factory(savedStateHandleProvider, getSwingStatusUseCaseProvider, fixSwingUseCaseProvider, setTopFlawUseCaseProvider);
  }

  /**
   * Takes the four dependencies directly, skipping the providers entirely.
   */
  public static AnalyzeSwingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSwingStatusUseCase getSwingStatusUseCase, FixSwingUseCase fixSwingUseCase,
      SetTopFlawUseCase setTopFlawUseCase) {
    return new AnalyzeSwingsViewModel(savedStateHandle, getSwingStatusUseCase, fixSwingUseCase, setTopFlawUseCase);
  }
}
