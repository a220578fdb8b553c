/*
 * Supplies DeleteScorecardUseCaseImpl instances to Dagger, building each one from a
 * ScratchClubCoursesRepository obtained through a stored provider.
 */
package com.jallatro.mobile.usecase.submitscorecard;

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteScorecardUseCaseImpl_Factory implements Factory<DeleteScorecardUseCaseImpl> {
  private final Provider<ScratchClubCoursesRepository> coursesRepositoryProvider;

  public DeleteScorecardUseCaseImpl_Factory(
      Provider<ScratchClubCoursesRepository> coursesRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public DeleteScorecardUseCaseImpl get() {
    // The provider is queried on each call rather than once at construction, and newInstance
    // always invokes the constructor, so every get returns a distinct use case.
    return newInstance(coursesRepositoryProvider.get());
  }

  public static DeleteScorecardUseCaseImpl_Factory create(
      Provider<ScratchClubCoursesRepository> coursesRepositoryProvider) {
    return new DeleteScorecardUseCaseImpl_Factory(coursesRepositoryProvider);
  }

  /**
   * Static path that skips the provider and constructs directly from a repository the caller has
   * already resolved.
   */
  public static DeleteScorecardUseCaseImpl newInstance(
      ScratchClubCoursesRepository coursesRepository) {
    return new DeleteScorecardUseCaseImpl(coursesRepository);
  }
}
