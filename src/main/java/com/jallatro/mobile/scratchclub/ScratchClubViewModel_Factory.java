/*
 * Builds ScratchClubViewModel objects from three providers: a score tracker local store, a score
 * tracker use case and an event-sending use case. get() resolves each provider once per call and
 * passes the results to newInstance(), which calls the ViewModel constructor, so every get()
 * yields a new ViewModel.
 */
package com.jallatro.mobile.scratchclub;

import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScratchClubViewModel_Factory implements Factory<ScratchClubViewModel> {
  /**
   * Holds a ScoreTrackerLocalStore provider that supplies the ViewModel constructor's first
   * argument.
   */
  private final Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider;

  private final Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public ScratchClubViewModel_Factory(Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider,
      Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    // The constructor only stores the providers, so creating the factory resolves nothing.
    this.scoreTrackerDBProvider = scoreTrackerDBProvider;
    this.getScoreTrackerUseCaseProvider = getScoreTrackerUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public ScratchClubViewModel get() {
    // Resolution happens here on each call, not when the factory is built.
    return newInstance(scoreTrackerDBProvider.get(), getScoreTrackerUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Each call returns a new factory.
   */
  public static ScratchClubViewModel_Factory create(
      Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider,
      Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new ScratchClubViewModel_Factory(scoreTrackerDBProvider, getScoreTrackerUseCaseProvider, sendEventUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and bypasses the providers, passing them to the
   * constructor in the same order.
   */
  public static ScratchClubViewModel newInstance(ScoreTrackerLocalStore scoreTrackerDB,
      GetScoreTrackerUseCase getScoreTrackerUseCase, SendEventUseCase sendEventUseCase) {
    return new ScratchClubViewModel(scoreTrackerDB, getScoreTrackerUseCase, sendEventUseCase);
  }
}
