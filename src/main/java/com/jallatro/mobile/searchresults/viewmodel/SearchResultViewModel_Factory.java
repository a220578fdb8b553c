/*
 * Builds SearchResultViewModel instances for Dagger from nine providers, covering search, course
 * lookup, drills, sections, preferences and event sending. The constructor and create only store
 * the providers, so no dependency is resolved until get runs. get asks each provider once, in the
 * same order as the fields, and passes the nine results to newInstance. newInstance is the only
 * code here that calls the view model constructor, so get and any direct caller share one argument
 * order.
 */
package com.jallatro.mobile.searchresults.viewmodel;

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase;
import com.jallatro.mobile.usecase.getcourses.GetScratchClubSectionsUseCase;
import com.jallatro.mobile.usecase.getdrills.FetchDrillsUseCase;
import com.jallatro.mobile.usecase.getmodule.GetCourseByRemoteIdUseCase;
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase;
import com.jallatro.mobile.usecase.search.GetSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  // Provider field names do not always match their types, so go by the declared types when
  // changing the wiring.
  private final Provider<GetSearchUseCase> observeGetSearchResultProvider;

  private final Provider<GetCourseByRemoteIdUseCase> getCourseUseCaseProvider;

  private final Provider<ScratchClubCoursesRepository> scratchClubCoursesRepositoryProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<GetScratchClubSectionsUseCase> sectionsUseCaseProvider;

  private final Provider<FetchDrillsUseCase> fetchDrillsUseCaseProvider;

  private final Provider<FetchScratchClubCoursesUseCase> fetchGetScratchClubCoursesUseCaseProvider;

  private final Provider<GetCoursesUseCase> getCoursesUseCaseProvider;

  // The providers are only stored here and are not checked for null; a null one surfaces later as
  // a NullPointerException inside get.
  public SearchResultViewModel_Factory(
      Provider<GetSearchUseCase> observeGetSearchResultProvider,
      Provider<GetCourseByRemoteIdUseCase> getCourseUseCaseProvider,
      Provider<ScratchClubCoursesRepository> scratchClubCoursesRepositoryProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetScratchClubSectionsUseCase> sectionsUseCaseProvider,
      Provider<FetchDrillsUseCase> fetchDrillsUseCaseProvider,
      Provider<FetchScratchClubCoursesUseCase> fetchGetScratchClubCoursesUseCaseProvider,
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider) {
    this.observeGetSearchResultProvider = observeGetSearchResultProvider;
    this.getCourseUseCaseProvider = getCourseUseCaseProvider;
    this.scratchClubCoursesRepositoryProvider = scratchClubCoursesRepositoryProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.sectionsUseCaseProvider = sectionsUseCaseProvider;
    this.fetchDrillsUseCaseProvider = fetchDrillsUseCaseProvider;
    this.fetchGetScratchClubCoursesUseCaseProvider = fetchGetScratchClubCoursesUseCaseProvider;
    this.getCoursesUseCaseProvider = getCoursesUseCaseProvider;
  }

  // Every call constructs a new view model. Java evaluates the nine arguments left to right, so
  // if, say, the fifth provider (sendEventUseCaseProvider) throws, the last four are never asked
  // and nothing is built. Any scoping or sharing of these dependencies comes from how their
  // providers are bound.
  @Override
  public SearchResultViewModel get() {
    return newInstance(observeGetSearchResultProvider.get(), getCourseUseCaseProvider.get(), scratchClubCoursesRepositoryProvider.get(), sharedPreferencesStoreProvider.get(), sendEventUseCaseProvider.get(), sectionsUseCaseProvider.get(), fetchDrillsUseCaseProvider.get(), fetchGetScratchClubCoursesUseCaseProvider.get(), getCoursesUseCaseProvider.get());
  }

  // Same effect as the public constructor; the parameter order here must match the constructor's,
  // because create passes its arguments straight through.
  public static SearchResultViewModel_Factory create(
      Provider<GetSearchUseCase> observeGetSearchResultProvider,
      Provider<GetCourseByRemoteIdUseCase> getCourseUseCaseProvider,
      Provider<ScratchClubCoursesRepository> scratchClubCoursesRepositoryProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetScratchClubSectionsUseCase> sectionsUseCaseProvider,
      Provider<FetchDrillsUseCase> fetchDrillsUseCaseProvider,
      Provider<FetchScratchClubCoursesUseCase> fetchGetScratchClubCoursesUseCaseProvider,
      Provider<GetCoursesUseCase> getCoursesUseCaseProvider) {
    return new SearchResultViewModel_Factory(observeGetSearchResultProvider, getCourseUseCaseProvider, scratchClubCoursesRepositoryProvider, sharedPreferencesStoreProvider, sendEventUseCaseProvider, sectionsUseCaseProvider, fetchDrillsUseCaseProvider, fetchGetScratchClubCoursesUseCaseProvider, getCoursesUseCaseProvider);
  }

  // Arguments are forwarded unchanged and in order to the constructor. When a dependency is added
  // or removed, the fields, the constructor, create, get and this method all have to change
  // together.
  public static SearchResultViewModel newInstance(GetSearchUseCase observeGetSearchResult,
      GetCourseByRemoteIdUseCase getCourseUseCase,
      ScratchClubCoursesRepository scratchClubCoursesRepository,
      SharedPreferencesStore sharedPreferencesStore, SendEventUseCase sendEventUseCase,
      GetScratchClubSectionsUseCase sectionsUseCase, FetchDrillsUseCase fetchDrillsUseCase,
      FetchScratchClubCoursesUseCase fetchGetScratchClubCoursesUseCase,
      GetCoursesUseCase getCoursesUseCase) {
    return new SearchResultViewModel(observeGetSearchResult, getCourseUseCase, scratchClubCoursesRepository, sharedPreferencesStore, sendEventUseCase, sectionsUseCase, fetchDrillsUseCase, fetchGetScratchClubCoursesUseCase, getCoursesUseCase);
  }
}
