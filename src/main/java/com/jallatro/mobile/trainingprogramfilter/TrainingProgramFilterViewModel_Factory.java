/*
 * Builds TrainingProgramFilterViewModel for the dependency graph. create wraps a SendEventUseCase
 * provider, and each get call asks that provider for a use case and passes it to newInstance,
 * which calls the constructor.
 */
package com.jallatro.mobile.trainingprogramfilter;

import com.jallatro.mobile.events.SendEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingProgramFilterViewModel_Factory implements Factory<TrainingProgramFilterViewModel> {
  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public TrainingProgramFilterViewModel_Factory(
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public TrainingProgramFilterViewModel get() {
    // Resolves the provider on every call, so each get returns a new view model and none is cached
    // here.
    return newInstance(sendEventUseCaseProvider.get());
  }

  public static TrainingProgramFilterViewModel_Factory create(
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new TrainingProgramFilterViewModel_Factory(sendEventUseCaseProvider);
  }

  public static TrainingProgramFilterViewModel newInstance(SendEventUseCase sendEventUseCase) {
    return new TrainingProgramFilterViewModel(sendEventUseCase);
  }
}
