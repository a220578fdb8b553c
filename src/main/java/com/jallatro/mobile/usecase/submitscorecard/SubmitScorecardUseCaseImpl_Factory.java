/*
 * Supplies SubmitScorecardUseCaseImpl instances to Dagger from a stored
 * ScratchClubCoursesRepository provider, in the same shape as the delete scorecard factory.
 */
package com.jallatro.mobile.usecase.submitscorecard;

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitScorecardUseCaseImpl_Factory implements Factory<SubmitScorecardUseCaseImpl> {
  private final Provider<ScratchClubCoursesRepository> coursesRepositoryProvider;

  public SubmitScorecardUseCaseImpl_Factory(
      Provider<ScratchClubCoursesRepository> coursesRepositoryProvider) {
    // Only the provider is kept; no repository is resolved until get is called.
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public SubmitScorecardUseCaseImpl get() {
    // Each call asks the provider again and hands the result to newInstance, which always calls
    // the constructor, so no use case instance is reused between calls.
    return newInstance(coursesRepositoryProvider.get());
  }

  public static SubmitScorecardUseCaseImpl_Factory create(
      Provider<ScratchClubCoursesRepository> coursesRepositoryProvider) {
    return new SubmitScorecardUseCaseImpl_Factory(coursesRepositoryProvider);
  }

  public static SubmitScorecardUseCaseImpl newInstance(
      ScratchClubCoursesRepository coursesRepository) {
    return new SubmitScorecardUseCaseImpl(coursesRepository);
  }
}
