/*
 * Builds ScratchClubPracticeDetailsViewModel instances for Dagger by holding one Provider per
 * constructor dependency and asking each one for a value only when a view model is requested. The
 * instance path (create, then get) and the static newInstance path both end in the same
 * constructor call. That makes newInstance the one place whose argument order must match the view
 * model's constructor.
 */
package com.jallatro.mobile.scratchclub.practice.drilldetails;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.addscore.DeleteScoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScratchClubPracticeDetailsViewModel_Factory implements Factory<ScratchClubPracticeDetailsViewModel> {
  /**
   * Providers are kept instead of resolved values, so every get call asks each provider again;
   * whether that yields a shared or a new object is decided by whoever supplies the providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ScratchClubLocalStore> scratchClubDbProvider;

  private final Provider<DeleteScoreUseCase> deleteScoreUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  public ScratchClubPracticeDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<DeleteScoreUseCase> deleteScoreUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.scratchClubDbProvider = scratchClubDbProvider;
    this.deleteScoreUseCaseProvider = deleteScoreUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
  }

  @Override
  public ScratchClubPracticeDetailsViewModel get() {
    // Providers are called left to right in this order, so if one throws, the later ones are never
    // asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), scratchClubDbProvider.get(), deleteScoreUseCaseProvider.get(), sendEventUseCaseProvider.get(), sharedPreferencesStoreProvider.get());
  }

  public static ScratchClubPracticeDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<DeleteScoreUseCase> deleteScoreUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider) {
    // A plain wrapper over the constructor with no caching, so each call returns a separate
    // factory around the same providers.
    return new ScratchClubPracticeDetailsViewModel_Factory(savedStateHandleProvider, scratchClubDbProvider, deleteScoreUseCaseProvider, sendEventUseCaseProvider, sharedPreferencesStoreProvider);
  }

  public static ScratchClubPracticeDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      ScratchClubLocalStore scratchClubDb, DeleteScoreUseCase deleteScoreUseCase,
      SendEventUseCase sendEventUseCase, SharedPreferencesStore sharedPreferencesStore) {
    // Lets callers that already hold the five dependencies build the view model directly, without
    // going through providers.
    return new ScratchClubPracticeDetailsViewModel(savedStateHandle, scratchClubDb, deleteScoreUseCase, sendEventUseCase, sharedPreferencesStore);
  }
}
