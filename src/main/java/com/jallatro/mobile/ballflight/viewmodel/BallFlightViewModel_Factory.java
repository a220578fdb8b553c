/*
 * Builds BallFlightViewModel instances for Dagger from a single provider: get() reads the provider
 * on each call and passes the value through newInstance to the constructor. The static create and
 * newInstance let generated code build the factory or the view model directly.
 */
package com.jallatro.mobile.ballflight.viewmodel;

import com.jallatro.mobile.usecase.updateballflight.UpdateBallFlightUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BallFlightViewModel_Factory implements Factory<BallFlightViewModel> {
  private final Provider<UpdateBallFlightUseCase> updateBallFlightUseCaseProvider;

  public BallFlightViewModel_Factory(
      Provider<UpdateBallFlightUseCase> updateBallFlightUseCaseProvider) {
    this.updateBallFlightUseCaseProvider = updateBallFlightUseCaseProvider;
  }

  @Override
  public BallFlightViewModel get() {
    return newInstance(updateBallFlightUseCaseProvider.get());
  }

  public static BallFlightViewModel_Factory create(
      Provider<UpdateBallFlightUseCase> updateBallFlightUseCaseProvider) {
    return new BallFlightViewModel_Factory(updateBallFlightUseCaseProvider);
  }

  public static BallFlightViewModel newInstance(UpdateBallFlightUseCase updateBallFlightUseCase) {
    return new BallFlightViewModel(updateBallFlightUseCase);
  }
}
