/*
 * Builds ScratchClubPracticeDrillsViewModel instances for Dagger from four Providers: saved state,
 * resources, the drill-fetching use case and the local store. get resolves each provider and hands
 * the values to newInstance. newInstance and the constructor below must list the dependencies in
 * the same order.
 */
package com.jallatro.mobile.scratchclub.practice.drills;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.common.util.ResourcesProvider;
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.usecase.getdrills.FetchDrillsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScratchClubPracticeDrillsViewModel_Factory implements Factory<ScratchClubPracticeDrillsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite its name, this field wraps a ResourcesProvider in a Provider; the same-named parameter
   * of newInstance is the resolved value.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchDrillsUseCase> getDrillsUseCaseProvider;

  private final Provider<ScratchClubLocalStore> scratchClubDbProvider;

  public ScratchClubPracticeDrillsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchDrillsUseCase> getDrillsUseCaseProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
    this.getDrillsUseCaseProvider = getDrillsUseCaseProvider;
    this.scratchClubDbProvider = scratchClubDbProvider;
  }

  @Override
  public ScratchClubPracticeDrillsViewModel get() {
    // Each call resolves all four providers in this order and builds a new view model from the
    // results.
    return newInstance(savedStateHandleProvider.get(), resourcesProvider.get(), getDrillsUseCaseProvider.get(), scratchClubDbProvider.get());
  }

  public static ScratchClubPracticeDrillsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchDrillsUseCase> getDrillsUseCaseProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider) {
    // Does not cache, so repeated calls produce distinct factories.
    return new ScratchClubPracticeDrillsViewModel_Factory(savedStateHandleProvider, resourcesProvider, getDrillsUseCaseProvider, scratchClubDbProvider);
  }

  public static ScratchClubPracticeDrillsViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourcesProvider resourcesProvider, FetchDrillsUseCase getDrillsUseCase,
      ScratchClubLocalStore scratchClubDb) {
    // Direct construction path for callers that already hold resolved dependencies.
    return new ScratchClubPracticeDrillsViewModel(savedStateHandle, resourcesProvider, getDrillsUseCase, scratchClubDb);
  }
}
