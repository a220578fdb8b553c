/*
 * Builds CreateAccountUseCaseImpl objects for Dagger from an OnBoardingRepository Provider, asking
 * it for a repository on each get() call; the static newInstance builds one from a repository
 * already at hand.
 */
package com.jallatro.mobile.createaccount.usecase.impl;

import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountUseCaseImpl_Factory implements Factory<CreateAccountUseCaseImpl> {
  private final Provider<OnBoardingRepository> repositoryProvider;

  public CreateAccountUseCaseImpl_Factory(Provider<OnBoardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAccountUseCaseImpl get() {
    // Each call queries the provider again, so whether two use cases share a repository depends on
    // that provider.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAccountUseCaseImpl_Factory create(
      Provider<OnBoardingRepository> repositoryProvider) {
    return new CreateAccountUseCaseImpl_Factory(repositoryProvider);
  }

  public static CreateAccountUseCaseImpl newInstance(OnBoardingRepository repository) {
    return new CreateAccountUseCaseImpl(repository);
  }
}
