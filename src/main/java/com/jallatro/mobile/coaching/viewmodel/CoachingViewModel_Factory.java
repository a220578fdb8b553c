/*
 * Creates CoachingViewModel for Dagger by holding one Provider per constructor dependency. Each
 * get() asks both providers for a value and passes them to newInstance, with the messenger-info
 * use case first and the event-sending use case second. The static create wraps two providers in a
 * new factory, and newInstance builds the view model directly from dependencies the caller already
 * holds.
 */
package com.jallatro.mobile.coaching.viewmodel;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.coachingmessenger.GetCoachingMessengerInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachingViewModel_Factory implements Factory<CoachingViewModel> {
  private final Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public CoachingViewModel_Factory(
      Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.observeGetCoachingMessengerInfoUseCaseProvider = observeGetCoachingMessengerInfoUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public CoachingViewModel get() {
    // Both providers are queried again on every call, so whether the use cases are shared or newly
    // made depends on their own bindings, not on this factory.
    return newInstance(observeGetCoachingMessengerInfoUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  public static CoachingViewModel_Factory create(
      Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new CoachingViewModel_Factory(observeGetCoachingMessengerInfoUseCaseProvider, sendEventUseCaseProvider);
  }

  public static CoachingViewModel newInstance(
      GetCoachingMessengerInfoUseCase observeGetCoachingMessengerInfoUseCase,
      SendEventUseCase sendEventUseCase) {
    return new CoachingViewModel(observeGetCoachingMessengerInfoUseCase, sendEventUseCase);
  }
}
