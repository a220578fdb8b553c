/*
 * Builds ScratchClubFullScreenChartViewModel instances for Dagger from three providers kept in
 * final fields. The constructor and create only store the providers and resolve nothing. Each get
 * call asks every provider once and passes the results to newInstance, which is the single place
 * that calls the view model constructor.
 */
package com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScratchClubFullScreenChartViewModel_Factory implements Factory<ScratchClubFullScreenChartViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider;

  private final Provider<ScratchClubLocalStore> scratchClubDBProvider;

  public ScratchClubFullScreenChartViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider,
      Provider<ScratchClubLocalStore> scratchClubDBProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getScoreTrackerUseCaseProvider = getScoreTrackerUseCaseProvider;
    this.scratchClubDBProvider = scratchClubDBProvider;
  }

  // Each call returns a new view model, but whether its dependencies are fresh or shared depends
  // on how their providers are bound. Java evaluates the arguments left to right, so if one
  // provider throws, the later ones are not asked and no view model is built.
  @Override
  public ScratchClubFullScreenChartViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getScoreTrackerUseCaseProvider.get(), scratchClubDBProvider.get());
  }

  // Same effect as the public constructor, offered as a static entry point; the providers are
  // stored without null checks.
  public static ScratchClubFullScreenChartViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider,
      Provider<ScratchClubLocalStore> scratchClubDBProvider) {
    return new ScratchClubFullScreenChartViewModel_Factory(savedStateHandleProvider, getScoreTrackerUseCaseProvider, scratchClubDBProvider);
  }

  public static ScratchClubFullScreenChartViewModel newInstance(
      SavedStateHandle savedStateHandle, GetScoreTrackerUseCase getScoreTrackerUseCase,
      ScratchClubLocalStore scratchClubDB) {
    return new ScratchClubFullScreenChartViewModel(savedStateHandle, getScoreTrackerUseCase, scratchClubDB);
  }
}
