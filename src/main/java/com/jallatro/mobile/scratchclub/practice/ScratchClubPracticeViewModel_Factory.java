/*
 * Builds ScratchClubPracticeViewModel instances for Dagger from four providers: a sections use
 * case, two local stores and a SharedPreferencesStore. create wraps the providers once. Each get
 * call resolves all four and passes them to newInstance, which calls the constructor directly. The
 * factory holds no state beyond the providers, so it can serve repeated requests.
 */
package com.jallatro.mobile.scratchclub.practice;

import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.usecase.getcourses.GetScratchClubSectionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScratchClubPracticeViewModel_Factory implements Factory<ScratchClubPracticeViewModel> {
  private final Provider<GetScratchClubSectionsUseCase> getScratchClubUseCaseProvider;

  private final Provider<ScratchClubLocalStore> scratchClubDbProvider;

  private final Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  public ScratchClubPracticeViewModel_Factory(
      Provider<GetScratchClubSectionsUseCase> getScratchClubUseCaseProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider) {
    this.getScratchClubUseCaseProvider = getScratchClubUseCaseProvider;
    this.scratchClubDbProvider = scratchClubDbProvider;
    this.scoreTrackerDBProvider = scoreTrackerDBProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
  }

  @Override
  public ScratchClubPracticeViewModel get() {
    // Each call asks every provider afresh, so whether the stores are shared between view models
    // depends on how those providers are scoped. The argument order must match the constructor.
    return newInstance(getScratchClubUseCaseProvider.get(), scratchClubDbProvider.get(), scoreTrackerDBProvider.get(), sharedPreferencesStoreProvider.get());
  }

  public static ScratchClubPracticeViewModel_Factory create(
      Provider<GetScratchClubSectionsUseCase> getScratchClubUseCaseProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider) {
    return new ScratchClubPracticeViewModel_Factory(getScratchClubUseCaseProvider, scratchClubDbProvider, scoreTrackerDBProvider, sharedPreferencesStoreProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers.
   * The order is the use case, ScratchClubLocalStore, ScoreTrackerLocalStore, then
   * SharedPreferencesStore.
   */
  public static ScratchClubPracticeViewModel newInstance(
      GetScratchClubSectionsUseCase getScratchClubUseCase, ScratchClubLocalStore scratchClubDb,
      ScoreTrackerLocalStore scoreTrackerDB, SharedPreferencesStore sharedPreferencesStore) {
    return new ScratchClubPracticeViewModel(getScratchClubUseCase, scratchClubDb, scoreTrackerDB, sharedPreferencesStore);
  }
}
