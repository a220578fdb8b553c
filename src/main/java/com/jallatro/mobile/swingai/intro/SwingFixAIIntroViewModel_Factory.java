/*
 * Builds SwingFixAIIntroViewModel objects for Dagger from a SharedPreferences provider and a
 * SendEventUseCase provider, reading both on each get call and passing them to the constructor in
 * that order; create wraps the providers and newInstance builds from values already in hand.
 */
package com.jallatro.mobile.swingai.intro;

import android.content.SharedPreferences;

import com.jallatro.mobile.events.SendEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwingFixAIIntroViewModel_Factory implements Factory<SwingFixAIIntroViewModel> {
  /**
   * Typed as plain SharedPreferences, so which preference store arrives is decided by whatever
   * binding feeds this provider, not here.
   */
  private final Provider<SharedPreferences> userSettingsSharedPreferencesProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  /**
   * Stores the providers without calling them, so nothing is requested until get runs.
   */
  public SwingFixAIIntroViewModel_Factory(
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.userSettingsSharedPreferencesProvider = userSettingsSharedPreferencesProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public SwingFixAIIntroViewModel get() {
    // Both providers are read on every call, preferences first, matching the constructor's
    // parameter order; sharing follows each provider's scope.
    return newInstance(userSettingsSharedPreferencesProvider.get(), sendEventUseCaseProvider.get());
  }

  public static SwingFixAIIntroViewModel_Factory create(
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new SwingFixAIIntroViewModel_Factory(userSettingsSharedPreferencesProvider, sendEventUseCaseProvider);
  }

  public static SwingFixAIIntroViewModel newInstance(
      SharedPreferences userSettingsSharedPreferences, SendEventUseCase sendEventUseCase) {
    return new SwingFixAIIntroViewModel(userSettingsSharedPreferences, sendEventUseCase);
  }
}
