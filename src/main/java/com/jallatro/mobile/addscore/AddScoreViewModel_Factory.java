/*
 * Builds AddScoreViewModel instances for Dagger from two providers: each get() call pulls one
 * value from each provider and passes them to the constructor through newInstance. The static
 * create and newInstance let generated component code build either the factory or the view model
 * directly.
 */
package com.jallatro.mobile.addscore;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.usecase.addscore.AddScoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddScoreViewModel_Factory implements Factory<AddScoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddScoreUseCase> addScoreUseCaseProvider;

  public AddScoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddScoreUseCase> addScoreUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addScoreUseCaseProvider = addScoreUseCaseProvider;
  }

  @Override
  public AddScoreViewModel get() {
    // Both providers are asked again on every call, so whether two view models share these
    // dependencies rests on how the providers are scoped.
    return newInstance(savedStateHandleProvider.get(), addScoreUseCaseProvider.get());
  }

  public static AddScoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddScoreUseCase> addScoreUseCaseProvider) {
    return new AddScoreViewModel_Factory(savedStateHandleProvider, addScoreUseCaseProvider);
  }

  public static AddScoreViewModel newInstance(SavedStateHandle savedStateHandle,
      AddScoreUseCase addScoreUseCase) {
    return new AddScoreViewModel(savedStateHandle, addScoreUseCase);
  }
}
