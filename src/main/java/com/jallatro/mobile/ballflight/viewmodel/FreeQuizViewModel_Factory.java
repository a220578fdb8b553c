/*
 * Builds FreeQuizViewModel instances for Dagger from five providers. get() reads each provider
 * once per call and passes the values to newInstance, which calls the constructor with the same
 * five arguments in the same order. create wraps the constructor so generated component code can
 * build the factory, and newInstance lets it build the view model from values it already has.
 */
package com.jallatro.mobile.ballflight.viewmodel;

import com.jallatro.mobile.data.account.repository.AccountRepository;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.communicationemail.CommunicationSmsUseCase;
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase;
import com.jallatro.mobile.usecase.getfreecourse.GetFreeCourseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeQuizViewModel_Factory implements Factory<FreeQuizViewModel> {
  private final Provider<GetFreeCourseUseCase> getFreeCourseUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<GetCoursesUseCase> getCoursesUseCaseProvider;

  private final Provider<CommunicationSmsUseCase> sendCommunicationSmsUseCaseProvider;

  private final Provider<AccountRepository> getAccountRepositoryProvider;

  public FreeQuizViewModel_Factory(Provider<GetFreeCourseUseCase> getFreeCourseUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<CommunicationSmsUseCase> sendCommunicationSmsUseCaseProvider,
      Provider<AccountRepository> getAccountRepositoryProvider) {
    this.getFreeCourseUseCaseProvider = getFreeCourseUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getCoursesUseCaseProvider = getCoursesUseCaseProvider;
    this.sendCommunicationSmsUseCaseProvider = sendCommunicationSmsUseCaseProvider;
    this.getAccountRepositoryProvider = getAccountRepositoryProvider;
  }

  @Override
  public FreeQuizViewModel get() {
    // Providers are read left to right in constructor order. If one throws, no view model is made,
    // though the providers before it have already been called. Each call asks all five providers
    // again, so any sharing between view models rests on their scopes.
    return newInstance(getFreeCourseUseCaseProvider.get(), sendEventUseCaseProvider.get(), getCoursesUseCaseProvider.get(), sendCommunicationSmsUseCaseProvider.get(), getAccountRepositoryProvider.get());
  }

  public static FreeQuizViewModel_Factory create(
      Provider<GetFreeCourseUseCase> getFreeCourseUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<CommunicationSmsUseCase> sendCommunicationSmsUseCaseProvider,
      Provider<AccountRepository> getAccountRepositoryProvider) {
    return new FreeQuizViewModel_Factory(getFreeCourseUseCaseProvider, sendEventUseCaseProvider, getCoursesUseCaseProvider, sendCommunicationSmsUseCaseProvider, getAccountRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding the values can skip the
   * providers. The five parameter types all differ, so passing them in the wrong order fails to
   * compile.
   */
  public static FreeQuizViewModel newInstance(GetFreeCourseUseCase getFreeCourseUseCase,
      SendEventUseCase sendEventUseCase, GetCoursesUseCase getCoursesUseCase,
      CommunicationSmsUseCase sendCommunicationSmsUseCase, AccountRepository getAccountRepository) {
    return new FreeQuizViewModel(getFreeCourseUseCase, sendEventUseCase, getCoursesUseCase, sendCommunicationSmsUseCase, getAccountRepository);
  }
}
