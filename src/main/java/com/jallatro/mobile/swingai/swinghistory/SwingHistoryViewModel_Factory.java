/*
 * Builds SwingHistoryViewModel instances for Dagger. The constructor stores two Providers. get()
 * pulls one use case from each provider and passes both to newInstance, which calls the view model
 * constructor. create() is the static way to wrap the providers, and newInstance() serves callers
 * that already hold both use cases.
 */
package com.jallatro.mobile.swingai.swinghistory;

import com.jallatro.mobile.swingai.swinghistory.usecase.DeleteUserSwingUseCase;
import com.jallatro.mobile.usecase.getuserswings.GetUserSwingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwingHistoryViewModel_Factory implements Factory<SwingHistoryViewModel> {
  private final Provider<GetUserSwingsUseCase> getUserSwingsUseCaseProvider;

  private final Provider<DeleteUserSwingUseCase> deleteUserSwingUseCaseProvider;

  public SwingHistoryViewModel_Factory(
      Provider<GetUserSwingsUseCase> getUserSwingsUseCaseProvider,
      Provider<DeleteUserSwingUseCase> deleteUserSwingUseCaseProvider) {
    this.getUserSwingsUseCaseProvider = getUserSwingsUseCaseProvider;
    this.deleteUserSwingUseCaseProvider = deleteUserSwingUseCaseProvider;
  }

  @Override
  public SwingHistoryViewModel get() {
    // Both providers are resolved on every call rather than at construction, so one factory can
    // produce many view models, each with whatever instances the bindings hand out at that moment.
    return newInstance(getUserSwingsUseCaseProvider.get(), deleteUserSwingUseCaseProvider.get());
  }

  public static SwingHistoryViewModel_Factory create(
      Provider<GetUserSwingsUseCase> getUserSwingsUseCaseProvider,
      Provider<DeleteUserSwingUseCase> deleteUserSwingUseCaseProvider) {
    return new SwingHistoryViewModel_Factory(getUserSwingsUseCaseProvider, deleteUserSwingUseCaseProvider);
  }

  public static SwingHistoryViewModel newInstance(GetUserSwingsUseCase getUserSwingsUseCase,
      DeleteUserSwingUseCase deleteUserSwingUseCase) {
    return new SwingHistoryViewModel(getUserSwingsUseCase, deleteUserSwingUseCase);
  }
}
