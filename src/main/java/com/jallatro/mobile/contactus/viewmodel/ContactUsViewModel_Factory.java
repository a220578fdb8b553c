/*
 * Builds ContactUsViewModel instances for Dagger. The factory keeps a provider for the
 * contact-message use case and one for the event use case. Each get call pulls one value from each
 * provider and passes both to newInstance, which runs the constructor. create is the static entry
 * point, and like the constructor it only stores the two providers.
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
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<SendContactMessageUseCase> sendContactMessageUseCaseProvider;

  // The name says event use case, but the type is SendEventUseCase; it fills the constructor's
  // second argument.
  private final Provider<SendEventUseCase> eventUseCaseProvider;

  public ContactUsViewModel_Factory(
      Provider<SendContactMessageUseCase> sendContactMessageUseCaseProvider,
      Provider<SendEventUseCase> eventUseCaseProvider) {
    this.sendContactMessageUseCaseProvider = sendContactMessageUseCaseProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The message use case is fetched before the event use case, and each call yields a new view
    // model.
    return newInstance(sendContactMessageUseCaseProvider.get(), eventUseCaseProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<SendContactMessageUseCase> sendContactMessageUseCaseProvider,
      Provider<SendEventUseCase> eventUseCaseProvider) {
    return new ContactUsViewModel_Factory(sendContactMessageUseCaseProvider, eventUseCaseProvider);
  }

  public static ContactUsViewModel newInstance(
      SendContactMessageUseCase sendContactMessageUseCase, SendEventUseCase eventUseCase) {
    return new ContactUsViewModel(sendContactMessageUseCase, eventUseCase);
  }
}
