/*
 * Builds SubmitScorecardViewModel instances for Dagger from five providers kept in final fields.
 * The constructor and create only store the providers, so building the factory resolves none of
 * the dependencies. Each get call asks every provider once and forwards the results to
 * newInstance, the single place that calls the view model constructor.
 */
package com.jallatro.mobile.scratchclub.scorecard;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.data.gateway.repository.GatewayRepository;
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.submitscorecard.SubmitScorecardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitScorecardViewModel_Factory implements Factory<SubmitScorecardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SubmitScorecardUseCase> submitScorecardUseCaseProvider;

  private final Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<GatewayRepository> gatewayRepositoryProvider;

  // The five providers are stored unchanged and without null checks, and they are reused by every
  // later get call.
  public SubmitScorecardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SubmitScorecardUseCase> submitScorecardUseCaseProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GatewayRepository> gatewayRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.submitScorecardUseCaseProvider = submitScorecardUseCaseProvider;
    this.scoreTrackerDbProvider = scoreTrackerDbProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.gatewayRepositoryProvider = gatewayRepositoryProvider;
  }

  // Each call constructs a new view model. Java evaluates the arguments left to right, so a
  // provider that throws stops the remaining lookups and no view model is created. Whether
  // dependencies such as the gateway repository are shared between view models depends on how
  // their providers are bound.
  @Override
  public SubmitScorecardViewModel get() {
    return newInstance(savedStateHandleProvider.get(), submitScorecardUseCaseProvider.get(), scoreTrackerDbProvider.get(), sendEventUseCaseProvider.get(), gatewayRepositoryProvider.get());
  }

  public static SubmitScorecardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SubmitScorecardUseCase> submitScorecardUseCaseProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GatewayRepository> gatewayRepositoryProvider) {
    return new SubmitScorecardViewModel_Factory(savedStateHandleProvider, submitScorecardUseCaseProvider, scoreTrackerDbProvider, sendEventUseCaseProvider, gatewayRepositoryProvider);
  }

  // Arguments go to the constructor in the same order they are received, so direct callers that
  // skip the providers must pass them in this order.
  public static SubmitScorecardViewModel newInstance(SavedStateHandle savedStateHandle,
      SubmitScorecardUseCase submitScorecardUseCase, ScoreTrackerLocalStore scoreTrackerDb,
      SendEventUseCase sendEventUseCase, GatewayRepository gatewayRepository) {
    return new SubmitScorecardViewModel(savedStateHandle, submitScorecardUseCase, scoreTrackerDb, sendEventUseCase, gatewayRepository);
  }
}
