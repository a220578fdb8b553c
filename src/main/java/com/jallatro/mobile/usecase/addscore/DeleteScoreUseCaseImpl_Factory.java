/*
 * Builds DeleteScoreUseCaseImpl with the same repository type that AddScoreUseCaseImpl takes.
 * create keeps a ScratchClubCoursesRepository provider, get resolves it, and newInstance calls the
 * constructor.
 */
package com.jallatro.mobile.usecase.addscore;

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteScoreUseCaseImpl_Factory implements Factory<DeleteScoreUseCaseImpl> {
  private final Provider<ScratchClubCoursesRepository> coursesRepositoryProvider;

  public DeleteScoreUseCaseImpl_Factory(
      Provider<ScratchClubCoursesRepository> coursesRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public DeleteScoreUseCaseImpl get() {
    // Every call resolves the provider and builds a new use case, so two get calls give two
    // separate instances.
    return newInstance(coursesRepositoryProvider.get());
  }

  public static DeleteScoreUseCaseImpl_Factory create(
      Provider<ScratchClubCoursesRepository> coursesRepositoryProvider) {
    return new DeleteScoreUseCaseImpl_Factory(coursesRepositoryProvider);
  }

  public static DeleteScoreUseCaseImpl newInstance(
      ScratchClubCoursesRepository coursesRepository) {
    return new DeleteScoreUseCaseImpl(coursesRepository);
  }
}
