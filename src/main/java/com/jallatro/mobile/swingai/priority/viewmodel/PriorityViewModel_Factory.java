/*
 * Supplies PriorityViewModel instances by resolving three providers and passing their values, in
 * the same order, to the view model constructor: the priority use case, the user settings
 * SharedPreferences and the event-sending use case. The create method only stores the providers,
 * and nothing is resolved until get runs. The static newInstance method lets a caller that already
 * holds the three dependencies build the view model directly.
 */
package com.jallatro.mobile.swingai.priority.viewmodel;

import android.content.SharedPreferences;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityViewModel_Factory implements Factory<PriorityViewModel> {
  private final Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider;

  private final Provider<SharedPreferences> userSettingsSharedPreferencesProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public PriorityViewModel_Factory(
      Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider,
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.getSwingFlawsUseCaseProvider = getSwingFlawsUseCaseProvider;
    this.userSettingsSharedPreferencesProvider = userSettingsSharedPreferencesProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public PriorityViewModel get() {
    // The three get calls run left to right on every invocation, so each view model receives what
    // the providers return at that moment rather than values cached in this factory.
    return newInstance(getSwingFlawsUseCaseProvider.get(), userSettingsSharedPreferencesProvider.get(), sendEventUseCaseProvider.get());
  }

  public static PriorityViewModel_Factory create(
      Provider<GetPriorityUseCase> getSwingFlawsUseCaseProvider,
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new PriorityViewModel_Factory(getSwingFlawsUseCaseProvider, userSettingsSharedPreferencesProvider, sendEventUseCaseProvider);
  }

  public static PriorityViewModel newInstance(GetPriorityUseCase getSwingFlawsUseCase,
      SharedPreferences userSettingsSharedPreferences, SendEventUseCase sendEventUseCase) {
    return new PriorityViewModel(getSwingFlawsUseCase, userSettingsSharedPreferences, sendEventUseCase);
  }
}
