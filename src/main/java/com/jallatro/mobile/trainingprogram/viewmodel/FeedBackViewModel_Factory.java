/*
 * Produces FeedBackViewModel instances from a contact-message use case, an event use case and app
 * review preferences. The factory stores one Provider per dependency. get() resolves them in that
 * order and passes them to newInstance, which forwards them to the view model constructor.
 * create() builds the factory from providers.
 */
package com.jallatro.mobile.trainingprogram.viewmodel;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.lessons.datasource.AppReviewSharedPreferences;
import com.jallatro.mobile.usecase.sendcontactmessage.SendContactMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackViewModel_Factory implements Factory<FeedBackViewModel> {
  private final Provider<SendContactMessageUseCase> sendContactMessageUseCaseProvider;

  private final Provider<SendEventUseCase> eventUseCaseProvider;

  /**
   * Typed as AppReviewSharedPreferences although it is named for app rating; it becomes the third
   * constructor argument.
   */
  private final Provider<AppReviewSharedPreferences> appRatingPreferencesProvider;

  public FeedBackViewModel_Factory(
      Provider<SendContactMessageUseCase> sendContactMessageUseCaseProvider,
      Provider<SendEventUseCase> eventUseCaseProvider,
      Provider<AppReviewSharedPreferences> appRatingPreferencesProvider) {
    this.sendContactMessageUseCaseProvider = sendContactMessageUseCaseProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
    this.appRatingPreferencesProvider = appRatingPreferencesProvider;
  }

  @Override
  public FeedBackViewModel get() {
    // Resolution happens on every call, so the preferences and use cases are whatever the bindings
    // return each time a view model is requested.
    return newInstance(sendContactMessageUseCaseProvider.get(), eventUseCaseProvider.get(), appRatingPreferencesProvider.get());
  }

  public static FeedBackViewModel_Factory create(
      Provider<SendContactMessageUseCase> sendContactMessageUseCaseProvider,
      Provider<SendEventUseCase> eventUseCaseProvider,
      Provider<AppReviewSharedPreferences> appRatingPreferencesProvider) {
    return new FeedBackViewModel_Factory(sendContactMessageUseCaseProvider, eventUseCaseProvider, appRatingPreferencesProvider);
  }

  /**
   * All three parameter types are distinct, so passing arguments in the wrong position fails to
   * compile.
   */
  public static FeedBackViewModel newInstance(
      SendContactMessageUseCase sendContactMessageUseCase, SendEventUseCase eventUseCase,
      AppReviewSharedPreferences appRatingPreferences) {
    return new FeedBackViewModel(sendContactMessageUseCase, eventUseCase, appRatingPreferences);
  }
}
