/*
 * Builds UpdatePasswordFromMailViewModel from two providers held by the factory. create stores
 * them, and get resolves both on each call and passes the results to newInstance, which invokes
 * the constructor. Callers that already hold both use cases can call newInstance directly and skip
 * the providers.
 */
package com.jallatro.mobile.updatepasswordfrommail;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.updatepasswordfrommail.usecase.UpdatePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordFromMailViewModel_Factory implements Factory<UpdatePasswordFromMailViewModel> {
  private final Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public UpdatePasswordFromMailViewModel_Factory(
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.updatePasswordUseCaseProvider = updatePasswordUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public UpdatePasswordFromMailViewModel get() {
    // Fetches the update-password use case first and the event use case second, in the order the
    // constructor takes them. Each get yields a new view model.
    return newInstance(updatePasswordUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  public static UpdatePasswordFromMailViewModel_Factory create(
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new UpdatePasswordFromMailViewModel_Factory(updatePasswordUseCaseProvider, sendEventUseCaseProvider);
  }

  public static UpdatePasswordFromMailViewModel newInstance(
      UpdatePasswordUseCase updatePasswordUseCase, SendEventUseCase sendEventUseCase) {
    return new UpdatePasswordFromMailViewModel(updatePasswordUseCase, sendEventUseCase);
  }
}
