/*
 * Builds ScratchClubAcceleratorTrainingViewModel instances for Dagger from six providers: a
 * SavedStateHandle, resources, two local stores, a courses use case and an event sender. create
 * wraps the providers once. Every get call resolves all six and hands them to newInstance, which
 * calls the constructor. The factory keeps no state besides the providers.
 */
package com.jallatro.mobile.scratchclub.practice.acceleratortraining;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.common.util.ResourcesProvider;
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScratchClubAcceleratorTrainingViewModel_Factory implements Factory<ScratchClubAcceleratorTrainingViewModel> {
  /**
   * Resolved anew on each get, so each view model receives whatever handle the provider returns at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ScratchClubLocalStore> scratchClubDbProvider;

  private final Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider;

  private final Provider<FetchScratchClubCoursesUseCase> getScratchClubCoursesUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  /**
   * Only stores the providers. Nothing is fetched from them until get runs.
   */
  public ScratchClubAcceleratorTrainingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider,
      Provider<FetchScratchClubCoursesUseCase> getScratchClubCoursesUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
    this.scratchClubDbProvider = scratchClubDbProvider;
    this.scoreTrackerDbProvider = scoreTrackerDbProvider;
    this.getScratchClubCoursesUseCaseProvider = getScratchClubCoursesUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public ScratchClubAcceleratorTrainingViewModel get() {
    // Every call builds a new view model, and the six arguments must keep the constructor's order.
    // If a provider throws, the build stops before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), resourcesProvider.get(), scratchClubDbProvider.get(), scoreTrackerDbProvider.get(), getScratchClubCoursesUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  /**
   * Static entry point Dagger uses to build the factory. It passes the providers through without
   * checking them.
   */
  public static ScratchClubAcceleratorTrainingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDbProvider,
      Provider<FetchScratchClubCoursesUseCase> getScratchClubCoursesUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new ScratchClubAcceleratorTrainingViewModel_Factory(savedStateHandleProvider, resourcesProvider, scratchClubDbProvider, scoreTrackerDbProvider, getScratchClubCoursesUseCaseProvider, sendEventUseCaseProvider);
  }

  /**
   * Direct constructor path for callers that already hold the six dependencies, bypassing the
   * providers.
   */
  public static ScratchClubAcceleratorTrainingViewModel newInstance(
      SavedStateHandle savedStateHandle, ResourcesProvider resourcesProvider,
      ScratchClubLocalStore scratchClubDb, ScoreTrackerLocalStore scoreTrackerDb,
      FetchScratchClubCoursesUseCase getScratchClubCoursesUseCase,
      SendEventUseCase sendEventUseCase) {
    return new ScratchClubAcceleratorTrainingViewModel(savedStateHandle, resourcesProvider, scratchClubDb, scoreTrackerDb, getScratchClubCoursesUseCase, sendEventUseCase);
  }
}
