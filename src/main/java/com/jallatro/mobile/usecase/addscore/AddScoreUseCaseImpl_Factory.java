/*
 * Builds AddScoreUseCaseImpl around a ScratchClubCoursesRepository. create stores the repository
 * provider, and get resolves it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.jallatro.mobile.usecase.addscore;

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddScoreUseCaseImpl_Factory implements Factory<AddScoreUseCaseImpl> {
  private final Provider<ScratchClubCoursesRepository> coursesRepositoryProvider;

  public AddScoreUseCaseImpl_Factory(
      Provider<ScratchClubCoursesRepository> coursesRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public AddScoreUseCaseImpl get() {
    // No instance is cached here, so each call asks the provider again and returns a fresh use
    // case.
    return newInstance(coursesRepositoryProvider.get());
  }

  public static AddScoreUseCaseImpl_Factory create(
      Provider<ScratchClubCoursesRepository> coursesRepositoryProvider) {
    return new AddScoreUseCaseImpl_Factory(coursesRepositoryProvider);
  }

  public static AddScoreUseCaseImpl newInstance(
      ScratchClubCoursesRepository coursesRepository) {
    return new AddScoreUseCaseImpl(coursesRepository);
  }
}
