/*
 * Builds DashboardViewModel objects for Dagger from eleven dependencies. The factory keeps one
 * Provider per dependency; get() asks each in turn and passes the values to newInstance, which
 * calls the constructor. The static create and newInstance let wiring code obtain a factory, or
 * build a view model from values already at hand, without going through an existing factory.
 */
package com.jallatro.mobile.dashboard.viewmodel;

import com.jallatro.mobile.buypage.CheckScBuyHistoryUseCase;
import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.moengageCard.MoEngageClass;
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase;
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase;
import com.jallatro.mobile.usecase.coachingmessenger.GetCoachingMessengerInfoUseCase;
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase;
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved when the factory
   * is built, only when get() runs.
   */
  private final Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider;

  private final Provider<GetCoursesUseCase> getCoursesUseCaseProvider;

  /**
   * The observe prefix appears only in the field and parameter names; the type is
   * GetAccountDetailUseCase, and it is passed third, after the courses use case.
   */
  private final Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider;

  private final Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<MoEngageClass> moEngageClassProvider;

  private final Provider<CheckScBuyHistoryUseCase> checkScBuyHistoryUseCaseProvider;

  /**
   * AccountLocalStore and ScoreTrackerLocalStore are separate stores, passed eighth and eleventh.
   */
  private final Provider<AccountLocalStore> accountLocalStoreProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  private final Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider;

  /**
   * The field is named scoreTrackerDB, but its type is ScoreTrackerLocalStore; it is the last
   * argument passed to the view model, after the score tracker use case.
   */
  private final Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider;

  /**
   * Stores the eleven providers without calling any, so building the factory cannot fail on a
   * dependency.
   */
  public DashboardViewModel_Factory(
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider,
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider,
      Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<MoEngageClass> moEngageClassProvider,
      Provider<CheckScBuyHistoryUseCase> checkScBuyHistoryUseCaseProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider) {
    this.fetchAccountDetailUseCaseProvider = fetchAccountDetailUseCaseProvider;
    this.getCoursesUseCaseProvider = getCoursesUseCaseProvider;
    this.observeGetAccountDetailUseCaseProvider = observeGetAccountDetailUseCaseProvider;
    this.observeGetCoachingMessengerInfoUseCaseProvider = observeGetCoachingMessengerInfoUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.moEngageClassProvider = moEngageClassProvider;
    this.checkScBuyHistoryUseCaseProvider = checkScBuyHistoryUseCaseProvider;
    this.accountLocalStoreProvider = accountLocalStoreProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
    this.getScoreTrackerUseCaseProvider = getScoreTrackerUseCaseProvider;
    this.scoreTrackerDBProvider = scoreTrackerDBProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call queries all eleven providers left to right, in the order of the DashboardViewModel
    // constructor. An exception from any provider stops the call before the view model exists and
    // skips the providers after it. Whether two view models share an instance is up to each
    // provider.
    return newInstance(fetchAccountDetailUseCaseProvider.get(), getCoursesUseCaseProvider.get(), observeGetAccountDetailUseCaseProvider.get(), observeGetCoachingMessengerInfoUseCaseProvider.get(), sendEventUseCaseProvider.get(), moEngageClassProvider.get(), checkScBuyHistoryUseCaseProvider.get(), accountLocalStoreProvider.get(), sharedPreferencesStoreProvider.get(), getScoreTrackerUseCaseProvider.get(), scoreTrackerDBProvider.get());
  }

  /**
   * Same as calling the constructor; the parameter order is the constructor's.
   */
  public static DashboardViewModel_Factory create(
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider,
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider,
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider,
      Provider<GetCoachingMessengerInfoUseCase> observeGetCoachingMessengerInfoUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<MoEngageClass> moEngageClassProvider,
      Provider<CheckScBuyHistoryUseCase> checkScBuyHistoryUseCaseProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<GetScoreTrackerUseCase> getScoreTrackerUseCaseProvider,
      Provider<ScoreTrackerLocalStore> scoreTrackerDBProvider) {
    return new DashboardViewModel_Factory(fetchAccountDetailUseCaseProvider, getCoursesUseCaseProvider, observeGetAccountDetailUseCaseProvider, observeGetCoachingMessengerInfoUseCaseProvider, sendEventUseCaseProvider, moEngageClassProvider, checkScBuyHistoryUseCaseProvider, accountLocalStoreProvider, sharedPreferencesStoreProvider, getScoreTrackerUseCaseProvider, scoreTrackerDBProvider);
  }

  /**
   * Builds a view model straight from resolved values, bypassing the providers; the arguments are
   * positional, so a new or reordered dependency must change this call, get(), create and the
   * constructor together.
   */
  public static DashboardViewModel newInstance(
      FetchAccountDetailUseCase fetchAccountDetailUseCase, GetCoursesUseCase getCoursesUseCase,
      GetAccountDetailUseCase observeGetAccountDetailUseCase,
      GetCoachingMessengerInfoUseCase observeGetCoachingMessengerInfoUseCase,
      SendEventUseCase sendEventUseCase, MoEngageClass moEngageClass,
      CheckScBuyHistoryUseCase checkScBuyHistoryUseCase, AccountLocalStore accountLocalStore,
      SharedPreferencesStore sharedPreferencesStore,
      GetScoreTrackerUseCase getScoreTrackerUseCase, ScoreTrackerLocalStore scoreTrackerDB) {
    return new DashboardViewModel(fetchAccountDetailUseCase, getCoursesUseCase, observeGetAccountDetailUseCase, observeGetCoachingMessengerInfoUseCase, sendEventUseCase, moEngageClass, checkScBuyHistoryUseCase, accountLocalStore, sharedPreferencesStore, getScoreTrackerUseCase, scoreTrackerDB);
  }
}
