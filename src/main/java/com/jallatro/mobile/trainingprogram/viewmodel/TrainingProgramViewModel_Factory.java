/*
 * Builds TrainingProgramViewModel from eight dependencies: a courses use case, an event use case,
 * an Android SharedPreferences, MoEngageClass, SharedPreferencesStore, AccountLocalStore,
 * AppReviewSharedPreferences and GoogleBillingRepository. The constructor keeps one Provider for
 * each. get() resolves all eight in declaration order and passes them to newInstance, which
 * forwards them to the view model constructor in the same order. create() is the static route to a
 * factory, and newInstance() serves callers that already hold the objects.
 */
package com.jallatro.mobile.trainingprogram.viewmodel;

import android.content.SharedPreferences;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.googlebilling.GoogleBillingRepository;
import com.jallatro.mobile.lessons.datasource.AppReviewSharedPreferences;
import com.jallatro.mobile.moengageCard.MoEngageClass;
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingProgramViewModel_Factory implements Factory<TrainingProgramViewModel> {
  private final Provider<GetCoursesUseCase> getCoursesUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  /**
   * No qualifier annotation appears on this provider, so which SharedPreferences reaches the view
   * model as lastViewedCoursePreference depends on how that binding is set up.
   */
  private final Provider<SharedPreferences> lastViewedCoursePreferenceProvider;

  private final Provider<MoEngageClass> moEngageClassProvider;

  /**
   * SharedPreferencesStore and AccountLocalStore are separate dependencies; they become the fifth
   * and sixth constructor arguments.
   */
  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  private final Provider<AccountLocalStore> accountLocalStoreProvider;

  /**
   * This is the same AppReviewSharedPreferences type that FeedBackViewModel_Factory receives, so
   * both view models read through whatever instance that binding supplies.
   */
  private final Provider<AppReviewSharedPreferences> appRatingPreferencesProvider;

  private final Provider<GoogleBillingRepository> googleBillingRepositoryProvider;

  public TrainingProgramViewModel_Factory(
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SharedPreferences> lastViewedCoursePreferenceProvider,
      Provider<MoEngageClass> moEngageClassProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider,
      Provider<AppReviewSharedPreferences> appRatingPreferencesProvider,
      Provider<GoogleBillingRepository> googleBillingRepositoryProvider) {
    this.getCoursesUseCaseProvider = getCoursesUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.lastViewedCoursePreferenceProvider = lastViewedCoursePreferenceProvider;
    this.moEngageClassProvider = moEngageClassProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
    this.accountLocalStoreProvider = accountLocalStoreProvider;
    this.appRatingPreferencesProvider = appRatingPreferencesProvider;
    this.googleBillingRepositoryProvider = googleBillingRepositoryProvider;
  }

  @Override
  public TrainingProgramViewModel get() {
    // The eight provider calls run in argument order on every request, and a provider that throws
    // stops creation before the view model constructor runs.
    return newInstance(getCoursesUseCaseProvider.get(), sendEventUseCaseProvider.get(), lastViewedCoursePreferenceProvider.get(), moEngageClassProvider.get(), sharedPreferencesStoreProvider.get(), accountLocalStoreProvider.get(), appRatingPreferencesProvider.get(), googleBillingRepositoryProvider.get());
  }

  public static TrainingProgramViewModel_Factory create(
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SharedPreferences> lastViewedCoursePreferenceProvider,
      Provider<MoEngageClass> moEngageClassProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider,
      Provider<AppReviewSharedPreferences> appRatingPreferencesProvider,
      Provider<GoogleBillingRepository> googleBillingRepositoryProvider) {
    return new TrainingProgramViewModel_Factory(getCoursesUseCaseProvider, sendEventUseCaseProvider, lastViewedCoursePreferenceProvider, moEngageClassProvider, sharedPreferencesStoreProvider, accountLocalStoreProvider, appRatingPreferencesProvider, googleBillingRepositoryProvider);
  }

  /**
   * All eight parameter types are distinct, so a misplaced argument fails to compile instead of
   * silently swapping dependencies.
   */
  public static TrainingProgramViewModel newInstance(GetCoursesUseCase getCoursesUseCase,
      SendEventUseCase sendEventUseCase, SharedPreferences lastViewedCoursePreference,
      MoEngageClass moEngageClass, SharedPreferencesStore sharedPreferencesStore,
      AccountLocalStore accountLocalStore, AppReviewSharedPreferences appRatingPreferences,
      GoogleBillingRepository googleBillingRepository) {
    return new TrainingProgramViewModel(getCoursesUseCase, sendEventUseCase, lastViewedCoursePreference, moEngageClass, sharedPreferencesStore, accountLocalStore, appRatingPreferences, googleBillingRepository);
  }
}
