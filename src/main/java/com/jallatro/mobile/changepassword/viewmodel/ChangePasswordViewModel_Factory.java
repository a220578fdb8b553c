/*
 * Produces ChangePasswordViewModel objects from two providers. get() fetches a
 * ChangePasswordUseCase and then a SendEventUseCase, and passes both to newInstance, which
 * constructs a new view model on each call. create() only wraps the constructor.
 */
package com.jallatro.mobile.changepassword.viewmodel;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.changepassword.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Java evaluates arguments left to right, so if the first provider throws, the second is never
    // queried.
    return newInstance(changePasswordUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider, sendEventUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * the providers.
   */
  public static ChangePasswordViewModel newInstance(
      ChangePasswordUseCase changePasswordUseCase, SendEventUseCase sendEventUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase, sendEventUseCase);
  }
}
