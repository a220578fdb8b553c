/*
 * Builds UpdatePasswordUseCase from an OnBoardingRepository. create stores the repository
 * provider, and get resolves it and hands the repository to newInstance, which calls the
 * constructor.
 */
package com.jallatro.mobile.updatepasswordfrommail.usecase;

import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordUseCase_Factory implements Factory<UpdatePasswordUseCase> {
  private final Provider<OnBoardingRepository> repositoryProvider;

  public UpdatePasswordUseCase_Factory(Provider<OnBoardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePasswordUseCase get() {
    // Requests a repository and builds a new use case on every call. Whether the repository is
    // shared is up to the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePasswordUseCase_Factory create(
      Provider<OnBoardingRepository> repositoryProvider) {
    return new UpdatePasswordUseCase_Factory(repositoryProvider);
  }

  public static UpdatePasswordUseCase newInstance(OnBoardingRepository repository) {
    return new UpdatePasswordUseCase(repository);
  }
}
