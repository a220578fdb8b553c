/*
 * Builds SharedViewModel from eight dependencies. The constructor and create() only store
 * providers. get() pulls one value from each provider, in constructor order, and passes them to
 * newInstance(), which calls SharedViewModel's constructor. newInstance() also serves callers that
 * already hold the eight values and need no providers.
 */
package com.jallatro.mobile.activity;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.events.SendViewAlertUseCase;
import com.jallatro.mobile.lessons.datasource.AppReviewSharedPreferences;
import com.jallatro.mobile.usecase.getcourses.GetScratchClubSectionsUseCase;
import com.jallatro.mobile.usecase.getdrills.FetchDrillsUseCase;
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences compiler warnings about unchecked casts, raw types, casts and Kotlin-internal access
 * that such factory code can trigger.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<AccountLocalStore> accountLocalStoreProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  private final Provider<AppReviewSharedPreferences> appRatingPreferencesProvider;

  private final Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider;

  private final Provider<GetScratchClubSectionsUseCase> sectionsUseCaseProvider;

  private final Provider<FetchDrillsUseCase> fetchDrillsUseCaseProvider;

  private final Provider<FetchScratchClubCoursesUseCase> fetchGetScratchClubCoursesUseCaseProvider;

  // Storing providers instead of values defers every lookup to get(), so building the factory
  // resolves none of the eight dependencies.
  public SharedViewModel_Factory(Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<AppReviewSharedPreferences> appRatingPreferencesProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider,
      Provider<GetScratchClubSectionsUseCase> sectionsUseCaseProvider,
      Provider<FetchDrillsUseCase> fetchDrillsUseCaseProvider,
      Provider<FetchScratchClubCoursesUseCase> fetchGetScratchClubCoursesUseCaseProvider) {
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.accountLocalStoreProvider = accountLocalStoreProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
    this.appRatingPreferencesProvider = appRatingPreferencesProvider;
    this.sendViewAlertUseCaseProvider = sendViewAlertUseCaseProvider;
    this.sectionsUseCaseProvider = sectionsUseCaseProvider;
    this.fetchDrillsUseCaseProvider = fetchDrillsUseCaseProvider;
    this.fetchGetScratchClubCoursesUseCaseProvider = fetchGetScratchClubCoursesUseCaseProvider;
  }

  @Override
  public SharedViewModel get() {
    // Each call creates a new SharedViewModel and asks all eight providers again. Whether two view
    // models share a dependency is decided by that dependency's provider. A provider that throws
    // stops construction, and the providers after it in the list are not called.
    return newInstance(sendEventUseCaseProvider.get(), accountLocalStoreProvider.get(), sharedPreferencesStoreProvider.get(), appRatingPreferencesProvider.get(), sendViewAlertUseCaseProvider.get(), sectionsUseCaseProvider.get(), fetchDrillsUseCaseProvider.get(), fetchGetScratchClubCoursesUseCaseProvider.get());
  }

  // Behaves the same as the constructor. Arguments are positional, so any reordering of
  // SharedViewModel's constructor parameters has to be mirrored here, in the constructor, in get()
  // and in newInstance().
  public static SharedViewModel_Factory create(
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<AppReviewSharedPreferences> appRatingPreferencesProvider,
      Provider<SendViewAlertUseCase> sendViewAlertUseCaseProvider,
      Provider<GetScratchClubSectionsUseCase> sectionsUseCaseProvider,
      Provider<FetchDrillsUseCase> fetchDrillsUseCaseProvider,
      Provider<FetchScratchClubCoursesUseCase> fetchGetScratchClubCoursesUseCaseProvider) {
    return new SharedViewModel_Factory(sendEventUseCaseProvider, accountLocalStoreProvider, sharedPreferencesStoreProvider, appRatingPreferencesProvider, sendViewAlertUseCaseProvider, sectionsUseCaseProvider, fetchDrillsUseCaseProvider, fetchGetScratchClubCoursesUseCaseProvider);
  }

  // Involves no providers: the eight values go straight into SharedViewModel's constructor in the
  // same order they arrive.
  public static SharedViewModel newInstance(SendEventUseCase sendEventUseCase,
      AccountLocalStore accountLocalStore, SharedPreferencesStore sharedPreferencesStore,
      AppReviewSharedPreferences appRatingPreferences, SendViewAlertUseCase sendViewAlertUseCase,
      GetScratchClubSectionsUseCase sectionsUseCase, FetchDrillsUseCase fetchDrillsUseCase,
      FetchScratchClubCoursesUseCase fetchGetScratchClubCoursesUseCase) {
    return new SharedViewModel(sendEventUseCase, accountLocalStore, sharedPreferencesStore, appRatingPreferences, sendViewAlertUseCase, sectionsUseCase, fetchDrillsUseCase, fetchGetScratchClubCoursesUseCase);
  }
}
