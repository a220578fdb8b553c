/*
 * Builds BenefitsViewModel from a single GetAccountDetailUseCase provider. get() resolves that
 * provider on each call and newInstance() hands the use case to the ViewModel constructor, so each
 * get() creates a new ViewModel.
 */
package com.jallatro.mobile.scratchclub.benefits;

import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitsViewModel_Factory implements Factory<BenefitsViewModel> {
  /**
   * Stored by the constructor and read only in get().
   */
  private final Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider;

  public BenefitsViewModel_Factory(
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider) {
    this.observeGetAccountDetailUseCaseProvider = observeGetAccountDetailUseCaseProvider;
  }

  @Override
  public BenefitsViewModel get() {
    // The use case is fetched at call time, not when the factory is built.
    return newInstance(observeGetAccountDetailUseCaseProvider.get());
  }

  public static BenefitsViewModel_Factory create(
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider) {
    return new BenefitsViewModel_Factory(observeGetAccountDetailUseCaseProvider);
  }

  /**
   * Accepts an already-resolved use case and bypasses the provider.
   */
  public static BenefitsViewModel newInstance(
      GetAccountDetailUseCase observeGetAccountDetailUseCase) {
    return new BenefitsViewModel(observeGetAccountDetailUseCase);
  }
}
