/*
 * Builds SendSurveyUseCase instances for Dagger from one repository provider. The provider is
 * stored at construction and only queried inside get, which passes the repository to newInstance.
 */
package com.jallatro.mobile.scratchclub.survey.usecase;

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendSurveyUseCase_Factory implements Factory<SendSurveyUseCase> {
  private final Provider<ScratchClubCoursesRepository> scratchClubRepositoryProvider;

  public SendSurveyUseCase_Factory(
      Provider<ScratchClubCoursesRepository> scratchClubRepositoryProvider) {
    this.scratchClubRepositoryProvider = scratchClubRepositoryProvider;
  }

  // Each call creates a new use case. Whether the repository is shared between use cases depends
  // on how its provider is bound.
  @Override
  public SendSurveyUseCase get() {
    return newInstance(scratchClubRepositoryProvider.get());
  }

  public static SendSurveyUseCase_Factory create(
      Provider<ScratchClubCoursesRepository> scratchClubRepositoryProvider) {
    return new SendSurveyUseCase_Factory(scratchClubRepositoryProvider);
  }

  // Lets callers that already hold a repository build the use case directly, bypassing the
  // provider.
  public static SendSurveyUseCase newInstance(
      ScratchClubCoursesRepository scratchClubRepository) {
    return new SendSurveyUseCase(scratchClubRepository);
  }
}
