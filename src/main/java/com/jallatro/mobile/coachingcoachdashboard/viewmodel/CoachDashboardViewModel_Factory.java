/*
 * Creates CoachDashboardViewModel, which needs the messenger-info use case and the account-detail
 * use case. The factory stores one Provider for each use case. Every get() pulls a value from both
 * providers in constructor order and passes them to newInstance. The static create builds a
 * factory around two providers, and newInstance builds the view model directly from ready
 * dependencies.
 */
package com.jallatro.mobile.coachingcoachdashboard.viewmodel;

import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase;
import com.jallatro.mobile.usecase.coachingmessenger.GetCoachingMessengerInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachDashboardViewModel_Factory implements Factory<CoachDashboardViewModel> {
  private final Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider;

  private final Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider;

  public CoachDashboardViewModel_Factory(
      Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider,
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider) {
    this.observeGetCoachingMessengerInfoUseCaseProvider = observeGetCoachingMessengerInfoUseCaseProvider;
    this.observeGetAccountDetailUseCaseProvider = observeGetAccountDetailUseCaseProvider;
  }

  @Override
  public CoachDashboardViewModel get() {
    // Argument order must match the constructor: messenger info first, then account detail.
    // Swapping them would not compile, because the types differ.
    return newInstance(observeGetCoachingMessengerInfoUseCaseProvider.get(), observeGetAccountDetailUseCaseProvider.get());
  }

  public static CoachDashboardViewModel_Factory create(
      Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider,
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider) {
    return new CoachDashboardViewModel_Factory(observeGetCoachingMessengerInfoUseCaseProvider, observeGetAccountDetailUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can build the view model with its own
   * use case objects.
   */
  public static CoachDashboardViewModel newInstance(
      GetCoachingMessengerInfoUseCase observeGetCoachingMessengerInfoUseCase,
      GetAccountDetailUseCase observeGetAccountDetailUseCase) {
    return new CoachDashboardViewModel(observeGetCoachingMessengerInfoUseCase, observeGetAccountDetailUseCase);
  }
}
