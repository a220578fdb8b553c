/*
 * Builds LessonsViewModel for Dagger from fourteen injected dependencies: a SavedStateHandle,
 * account and scratch-club local stores, lesson, favorite and course use cases, an event sender
 * and several preference stores. create() only records the fourteen providers. get() then resolves
 * every provider and passes the results to newInstance(), which calls the view model's
 * constructor. The constructor, create(), get() and newInstance() all keep the same parameter
 * order, and that order must match the LessonsViewModel constructor exactly.
 */
package com.jallatro.mobile.lessons.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.lessons.datasource.AppReviewSharedPreferences;
import com.jallatro.mobile.lessons.datasource.CourseViewStatusPreferences;
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase;
import com.jallatro.mobile.usecase.getcourses.StoreCoursesUseCase;
import com.jallatro.mobile.usecase.getmodule.GetLessonUseCase;
import com.jallatro.mobile.usecase.lessons.CompleteLessonUseCase;
import com.jallatro.mobile.usecase.lessons.FavoriteLessonUseCase;
import com.jallatro.mobile.usecase.lessons.StoreLessonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until get() runs, and one factory can
 * yield many view models.
 */
public final class LessonsViewModel_Factory implements Factory<LessonsViewModel> {
  /**
   * Comes first because the view model constructor takes this argument first. Each view model
   * receives whatever handle the provider returns at the moment get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountLocalStore> accountDbProvider;

  private final Provider<GetLessonUseCase> getLessonUseCaseProvider;

  private final Provider<FavoriteLessonUseCase> favoriteLessonUseCaseProvider;

  private final Provider<CompleteLessonUseCase> completeLessonUseCaseProvider;

  private final Provider<StoreLessonUseCase> storeLessonUseCaseProvider;

  /**
   * Named observeGetFavoritesResultProvider although it supplies a GetFavoritesUseCase, and
   * newInstance() passes the value on as observeGetFavoritesResult.
   */
  private final Provider<GetFavoritesUseCase> observeGetFavoritesResultProvider;

  private final Provider<ScratchClubLocalStore> scratchClubDbProvider;

  /**
   * Two preference sources are kept apart: this one supplies the SharedPreferencesStore type,
   * while lastViewedCoursePreferenceProvider supplies a plain Android SharedPreferences.
   */
  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  private final Provider<AppReviewSharedPreferences> appReviewSharedPreferencesProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<StoreCoursesUseCase> storeCoursesUseCaseProvider;

  private final Provider<CourseViewStatusPreferences> courseViewStatusPreferencesProvider;

  private final Provider<SharedPreferences> lastViewedCoursePreferenceProvider;

  /**
   * Only stores the providers and resolves no dependency, so building the factory stays cheap even
   * though each view model needs fourteen objects.
   */
  public LessonsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountLocalStore> accountDbProvider,
      Provider<GetLessonUseCase> getLessonUseCaseProvider,
      Provider<FavoriteLessonUseCase> favoriteLessonUseCaseProvider,
      Provider<CompleteLessonUseCase> completeLessonUseCaseProvider,
      Provider<StoreLessonUseCase> storeLessonUseCaseProvider,
      Provider<GetFavoritesUseCase> observeGetFavoritesResultProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<AppReviewSharedPreferences> appReviewSharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<StoreCoursesUseCase> storeCoursesUseCaseProvider,
      Provider<CourseViewStatusPreferences> courseViewStatusPreferencesProvider,
      Provider<SharedPreferences> lastViewedCoursePreferenceProvider) {
    // Each assignment keeps the provider itself, not its value, so later get() calls can resolve
    // it again for every new view model.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountDbProvider = accountDbProvider;
    this.getLessonUseCaseProvider = getLessonUseCaseProvider;
    this.favoriteLessonUseCaseProvider = favoriteLessonUseCaseProvider;
    this.completeLessonUseCaseProvider = completeLessonUseCaseProvider;
    this.storeLessonUseCaseProvider = storeLessonUseCaseProvider;
    this.observeGetFavoritesResultProvider = observeGetFavoritesResultProvider;
    this.scratchClubDbProvider = scratchClubDbProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
    this.appReviewSharedPreferencesProvider = appReviewSharedPreferencesProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.storeCoursesUseCaseProvider = storeCoursesUseCaseProvider;
    this.courseViewStatusPreferencesProvider = courseViewStatusPreferencesProvider;
    this.lastViewedCoursePreferenceProvider = lastViewedCoursePreferenceProvider;
  }

  @Override
  public LessonsViewModel get() {
    // Resolves all fourteen providers in argument order, left to right as Java evaluates
    // arguments, then builds a new view model. If any provider throws, no view model is built and
    // the exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), accountDbProvider.get(), getLessonUseCaseProvider.get(), favoriteLessonUseCaseProvider.get(), completeLessonUseCaseProvider.get(), storeLessonUseCaseProvider.get(), observeGetFavoritesResultProvider.get(), scratchClubDbProvider.get(), sharedPreferencesStoreProvider.get(), appReviewSharedPreferencesProvider.get(), sendEventUseCaseProvider.get(), storeCoursesUseCaseProvider.get(), courseViewStatusPreferencesProvider.get(), lastViewedCoursePreferenceProvider.get());
  }

  /**
   * Static entry point for wiring the factory into the graph; it has the same effect as calling
   * the constructor with the same fourteen providers in the same order.
   */
  public static LessonsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountLocalStore> accountDbProvider,
      Provider<GetLessonUseCase> getLessonUseCaseProvider,
      Provider<FavoriteLessonUseCase> favoriteLessonUseCaseProvider,
      Provider<CompleteLessonUseCase> completeLessonUseCaseProvider,
      Provider<StoreLessonUseCase> storeLessonUseCaseProvider,
      Provider<GetFavoritesUseCase> observeGetFavoritesResultProvider,
      Provider<ScratchClubLocalStore> scratchClubDbProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<AppReviewSharedPreferences> appReviewSharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<StoreCoursesUseCase> storeCoursesUseCaseProvider,
      Provider<CourseViewStatusPreferences> courseViewStatusPreferencesProvider,
      Provider<SharedPreferences> lastViewedCoursePreferenceProvider) {
    return new LessonsViewModel_Factory(savedStateHandleProvider, accountDbProvider, getLessonUseCaseProvider, favoriteLessonUseCaseProvider, completeLessonUseCaseProvider, storeLessonUseCaseProvider, observeGetFavoritesResultProvider, scratchClubDbProvider, sharedPreferencesStoreProvider, appReviewSharedPreferencesProvider, sendEventUseCaseProvider, storeCoursesUseCaseProvider, courseViewStatusPreferencesProvider, lastViewedCoursePreferenceProvider);
  }

  /**
   * Takes resolved values instead of providers, so code that already holds the fourteen objects
   * can build the view model without any provider.
   */
  public static LessonsViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountLocalStore accountDb, GetLessonUseCase getLessonUseCase,
      FavoriteLessonUseCase favoriteLessonUseCase, CompleteLessonUseCase completeLessonUseCase,
      StoreLessonUseCase storeLessonUseCase, GetFavoritesUseCase observeGetFavoritesResult,
      ScratchClubLocalStore scratchClubDb, SharedPreferencesStore sharedPreferencesStore,
      AppReviewSharedPreferences appReviewSharedPreferences, SendEventUseCase sendEventUseCase,
      StoreCoursesUseCase storeCoursesUseCase,
      CourseViewStatusPreferences courseViewStatusPreferences,
      SharedPreferences lastViewedCoursePreference) {
    // This constructor call is the only place where the arguments reach LessonsViewModel. A change
    // to its parameter list must be carried into newInstance(), get(), create(), the factory
    // constructor and the fields above.
    return new LessonsViewModel(savedStateHandle, accountDb, getLessonUseCase, favoriteLessonUseCase, completeLessonUseCase, storeLessonUseCase, observeGetFavoritesResult, scratchClubDb, sharedPreferencesStore, appReviewSharedPreferences, sendEventUseCase, storeCoursesUseCase, courseViewStatusPreferences, lastViewedCoursePreference);
  }
}
