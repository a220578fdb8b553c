/*
 * Builds HelpUsImproveViewModel instances for Dagger with the same two dependencies as
 * ContactUsViewModel: a contact-message use case and an event use case. Each get call resolves
 * both providers, message first, and passes them to newInstance, which calls the constructor.
 * create and the constructor only store the providers, so nothing is resolved early.
 */
package com.jallatro.mobile.contactus.viewmodel;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.sendcontactmessage.SendContactMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelpUsImproveViewModel_Factory implements Factory<HelpUsImproveViewModel> {
  private final Provider<SendContactMessageUseCase> sendContactMessageUseCaseProvider;

  private final Provider<SendEventUseCase> eventUseCaseProvider;

  public HelpUsImproveViewModel_Factory(
      Provider<SendContactMessageUseCase> sendContactMessageUseCaseProvider,
      Provider<SendEventUseCase> eventUseCaseProvider) {
    this.sendContactMessageUseCaseProvider = sendContactMessageUseCaseProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
  }

  @Override
  public HelpUsImproveViewModel get() {
    // A new view model is created on every call. If the first provider throws, the second is never
    // asked.
    return newInstance(sendContactMessageUseCaseProvider.get(), eventUseCaseProvider.get());
  }

  public static HelpUsImproveViewModel_Factory create(
      Provider<SendContactMessageUseCase> sendContactMessageUseCaseProvider,
      Provider<SendEventUseCase> eventUseCaseProvider) {
    return new HelpUsImproveViewModel_Factory(sendContactMessageUseCaseProvider, eventUseCaseProvider);
  }

  // Static so that callers holding ready values can build the view model directly, without
  // providers.
  public static HelpUsImproveViewModel newInstance(
      SendContactMessageUseCase sendContactMessageUseCase, SendEventUseCase eventUseCase) {
    return new HelpUsImproveViewModel(sendContactMessageUseCase, eventUseCase);
  }
}
