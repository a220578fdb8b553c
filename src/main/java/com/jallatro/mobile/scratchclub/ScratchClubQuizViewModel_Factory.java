/*
 * Builds ScratchClubQuizViewModel objects for Dagger out of seven dependency providers kept in
 * final fields. The constructor or create() only stores the providers. get() pulls one value from
 * each provider and passes them to newInstance(), which calls the ViewModel constructor. Because
 * values are resolved at get() time, each get() call builds a new ViewModel from whatever the
 * providers return at that moment.
 */
package com.jallatro.mobile.scratchclub;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.scratchclub.survey.usecase.SendSurveyUseCase;
import com.jallatro.mobile.usecase.updateballflight.UpdateBallFlightUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScratchClubQuizViewModel_Factory implements Factory<ScratchClubQuizViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read only inside get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateBallFlightUseCase> updateBallFlightUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<SendSurveyUseCase> sendSurveyResultProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountLocalStore> accountLocalStoreProvider;

  public ScratchClubQuizViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UpdateBallFlightUseCase> updateBallFlightUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SendSurveyUseCase> sendSurveyResultProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider) {
    // No dependency is resolved here, so building the factory does not create any use case, store
    // or context object.
    this.applicationProvider = applicationProvider;
    this.updateBallFlightUseCaseProvider = updateBallFlightUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.sendSurveyResultProvider = sendSurveyResultProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountLocalStoreProvider = accountLocalStoreProvider;
  }

  @Override
  public ScratchClubQuizViewModel get() {
    // Calls each provider exactly once per invocation, in the order of newInstance's parameters.
    // If a provider throws, the ViewModel constructor never runs.
    return newInstance(applicationProvider.get(), updateBallFlightUseCaseProvider.get(), sendEventUseCaseProvider.get(), sendSurveyResultProvider.get(), contextProvider.get(), savedStateHandleProvider.get(), accountLocalStoreProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It does no caching, so every call
   * returns a new factory around the given providers.
   */
  public static ScratchClubQuizViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UpdateBallFlightUseCase> updateBallFlightUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SendSurveyUseCase> sendSurveyResultProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider) {
    return new ScratchClubQuizViewModel_Factory(applicationProvider, updateBallFlightUseCaseProvider, sendEventUseCaseProvider, sendSurveyResultProvider, contextProvider, savedStateHandleProvider, accountLocalStoreProvider);
  }

  /**
   * Skips the providers entirely: callers pass dependencies that are already resolved, and they go
   * straight to the ViewModel constructor in the same positional order. Nothing here checks them
   * for null.
   */
  public static ScratchClubQuizViewModel newInstance(Application application,
      UpdateBallFlightUseCase updateBallFlightUseCase, SendEventUseCase sendEventUseCase,
      SendSurveyUseCase sendSurveyResult, Context context, SavedStateHandle savedStateHandle,
      AccountLocalStore accountLocalStore) {
    return new ScratchClubQuizViewModel(application, updateBallFlightUseCase, sendEventUseCase, sendSurveyResult, context, savedStateHandle, accountLocalStore);
  }
}
