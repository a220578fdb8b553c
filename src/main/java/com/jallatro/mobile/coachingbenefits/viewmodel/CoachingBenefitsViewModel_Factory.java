/*
 * Creates CoachingBenefitsViewModel from a single dependency, the account-detail use case, held as
 * a Provider. Each get() fetches a value from that provider and hands it to newInstance. The
 * static create wraps the provider in a new factory, and newInstance lets code that already holds
 * the use case build the view model without a provider.
 */
package com.jallatro.mobile.coachingbenefits.viewmodel;

import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachingBenefitsViewModel_Factory implements Factory<CoachingBenefitsViewModel> {
  private final Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider;

  public CoachingBenefitsViewModel_Factory(
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider) {
    this.observeGetAccountDetailUseCaseProvider = observeGetAccountDetailUseCaseProvider;
  }

  @Override
  public CoachingBenefitsViewModel get() {
    // The provider is queried on every call, so each view model receives whatever instance the use
    // case binding yields at that moment.
    return newInstance(observeGetAccountDetailUseCaseProvider.get());
  }

  public static CoachingBenefitsViewModel_Factory create(
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider) {
    return new CoachingBenefitsViewModel_Factory(observeGetAccountDetailUseCaseProvider);
  }

  public static CoachingBenefitsViewModel newInstance(
      GetAccountDetailUseCase observeGetAccountDetailUseCase) {
    return new CoachingBenefitsViewModel(observeGetAccountDetailUseCase);
  }
}
