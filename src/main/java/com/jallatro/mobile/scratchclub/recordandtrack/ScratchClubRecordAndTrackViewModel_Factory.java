/*
 * Builds ScratchClubRecordAndTrackViewModel instances for Dagger from five Providers covering
 * score-tracker reads, scorecard deletion, two local stores and event sending. Unlike the practice
 * screens, no SavedStateHandle is passed in. Both get and the static newInstance reach the same
 * constructor, whose parameter order newInstance must mirror.
 */
package com.jallatro.mobile.scratchclub.recordandtrack;

import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCase;
import com.jallatro.mobile.usecase.submitscorecard.DeleteScorecardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScratchClubRecordAndTrackViewModel_Factory implements Factory<ScratchClubRecordAndTrackViewModel> {
  private final Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider;

  private final Provider<DeleteScorecardUseCase> deleteScorecardUseCaseProvider;

  /**
   * The two store providers have distinct types, ScoreTrackerLocalStore and ScratchClubLocalStore,
   * so swapping them in a call would not compile.
   */
  private final Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider;

  private final Provider<ScratchClubLocalStore> scratchClubDBProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public ScratchClubRecordAndTrackViewModel_Factory(
      Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider,
      Provider<DeleteScorecardUseCase> deleteScorecardUseCaseProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider,
      Provider<ScratchClubLocalStore> scratchClubDBProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.getScoreTrackerUseCaseProvider = getScoreTrackerUseCaseProvider;
    this.deleteScorecardUseCaseProvider = deleteScorecardUseCaseProvider;
    this.scoreTrackerDBProvider = scoreTrackerDBProvider;
    this.scratchClubDBProvider = scratchClubDBProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public ScratchClubRecordAndTrackViewModel get() {
    // Resolves all five providers, left to right, on each call, so each get returns a separately
    // constructed view model; if a provider throws, the ones after it are not asked.
    return newInstance(getScoreTrackerUseCaseProvider.get(), deleteScorecardUseCaseProvider.get(), scoreTrackerDBProvider.get(), scratchClubDBProvider.get(), sendEventUseCaseProvider.get());
  }

  public static ScratchClubRecordAndTrackViewModel_Factory create(
      Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider,
      Provider<DeleteScorecardUseCase> deleteScorecardUseCaseProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider,
      Provider<ScratchClubLocalStore> scratchClubDBProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    // Returns a new factory each time; nothing is cached.
    return new ScratchClubRecordAndTrackViewModel_Factory(getScoreTrackerUseCaseProvider, deleteScorecardUseCaseProvider, scoreTrackerDBProvider, scratchClubDBProvider, sendEventUseCaseProvider);
  }

  public static ScratchClubRecordAndTrackViewModel newInstance(
      GetScoreTrackerUseCase getScoreTrackerUseCase,
      DeleteScorecardUseCase deleteScorecardUseCase, ScoreTrackerLocalStore scoreTrackerDB,
      ScratchClubLocalStore scratchClubDB, SendEventUseCase sendEventUseCase) {
    // Used by get and usable directly by callers that already have the five resolved dependencies.
    return new ScratchClubRecordAndTrackViewModel(getScoreTrackerUseCase, deleteScorecardUseCase, scoreTrackerDB, scratchClubDB, sendEventUseCase);
  }
}
