/*
 * Builds ScratchClubIntroViewModel instances for Dagger from two providers, one for
 * SharedPreferences and one for SendEventUseCase. Dagger calls create once to wrap the providers,
 * then calls get whenever it needs a view model. get resolves both providers and passes the
 * results to newInstance, which calls the constructor directly.
 */
package com.jallatro.mobile.scratchclub.intro;

import android.content.SharedPreferences;

import com.jallatro.mobile.events.SendEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScratchClubIntroViewModel_Factory implements Factory<ScratchClubIntroViewModel> {
  private final Provider<SharedPreferences> userSettingsSharedPreferencesProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public ScratchClubIntroViewModel_Factory(
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.userSettingsSharedPreferencesProvider = userSettingsSharedPreferencesProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public ScratchClubIntroViewModel get() {
    // Both providers are resolved on every call, so each get yields a new view model. The
    // arguments must stay in the constructor's order.
    return newInstance(userSettingsSharedPreferencesProvider.get(), sendEventUseCaseProvider.get());
  }

  public static ScratchClubIntroViewModel_Factory create(
      Provider<SharedPreferences> userSettingsSharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new ScratchClubIntroViewModel_Factory(userSettingsSharedPreferencesProvider, sendEventUseCaseProvider);
  }

  public static ScratchClubIntroViewModel newInstance(
      SharedPreferences userSettingsSharedPreferences, SendEventUseCase sendEventUseCase) {
    return new ScratchClubIntroViewModel(userSettingsSharedPreferences, sendEventUseCase);
  }
}
