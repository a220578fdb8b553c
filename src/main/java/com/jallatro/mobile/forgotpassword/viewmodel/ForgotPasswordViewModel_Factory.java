/*
 * Builds ForgotPasswordViewModel objects for Dagger from a ForgotPasswordUseCase and a
 * SendEventUseCase, each behind its own Provider. The constructor and create() only store the
 * providers. get() reads both of them on every call and passes the values to newInstance. The view
 * model therefore depends on the use case interface, not on a concrete implementation.
 */
package com.jallatro.mobile.forgotpassword.viewmodel;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.forgotpassword.usecase.ForgotPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  /**
   * Typed by the ForgotPasswordUseCase interface, so the instance returned is whatever the graph
   * binds to that type.
   */
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The arguments go in the same order as the view model constructor: the password use case
    // first, then the event use case.
    return newInstance(forgotPasswordUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordUseCaseProvider, sendEventUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, bypassing the providers.
   */
  public static ForgotPasswordViewModel newInstance(
      ForgotPasswordUseCase forgotPasswordUseCase, SendEventUseCase sendEventUseCase) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase, sendEventUseCase);
  }
}
