/*
 * Creates RecordScreenViewModel from five providers: video upload, the priority use case, the
 * top-flaw setter, a SavedStateHandle and the event-sending use case. The constructor only stores
 * the providers. The get method resolves all five on each call and forwards them to newInstance in
 * the constructor's order. The static create method is the entry point for building the factory.
 */
package com.jallatro.mobile.swingai.record.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.swingai.addswing.usecase.UploadVideoUseCase;
import com.jallatro.mobile.swingai.analyzeswings.usecase.SetTopFlawUseCase;
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordScreenViewModel_Factory implements Factory<RecordScreenViewModel> {
  private final Provider<UploadVideoUseCase> uploadVideoUseCaseProvider;

  private final Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider;

  private final Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider;

  /**
   * The SavedStateHandle is resolved from its provider like the other dependencies, so each view
   * model gets whatever handle the provider returns when get is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public RecordScreenViewModel_Factory(Provider<UploadVideoUseCase> uploadVideoUseCaseProvider,
      Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider,
      Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.uploadVideoUseCaseProvider = uploadVideoUseCaseProvider;
    this.getSwingFlawsUseCaseProvider = getSwingFlawsUseCaseProvider;
    this.setTopFlawUseCaseProvider = setTopFlawUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public RecordScreenViewModel get() {
    // Providers are queried in parameter order from left to right. If any provider throws, the
    // view model is not built and the exception propagates out of get.
    return newInstance(uploadVideoUseCaseProvider.get(), getSwingFlawsUseCaseProvider.get(), setTopFlawUseCaseProvider.get(), savedStateHandleProvider.get(), sendEventUseCaseProvider.get());
  }

  public static RecordScreenViewModel_Factory create(
      Provider<UploadVideoUseCase> uploadVideoUseCaseProvider,
      Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider,
      Provider<SetTopFlawUseCase> setTopFlawUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new RecordScreenViewModel_Factory(uploadVideoUseCaseProvider, getSwingFlawsUseCaseProvider, setTopFlawUseCaseProvider, savedStateHandleProvider, sendEventUseCaseProvider);
  }

  /**
   * Public, so a caller that already holds all five dependencies can build the view model without
   * any providers.
   */
  public static RecordScreenViewModel newInstance(UploadVideoUseCase uploadVideoUseCase,
      GetPriorityUseCase getSwingFlawsUseCase, SetTopFlawUseCase setTopFlawUseCase,
      SavedStateHandle savedStateHandle, SendEventUseCase sendEventUseCase) {
    return new RecordScreenViewModel(uploadVideoUseCase, getSwingFlawsUseCase, setTopFlawUseCase, savedStateHandle, sendEventUseCase);
  }
}
