package com.jallatro.mobile.searchresults.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.data.search.api.response.SearchResults
import com.jallatro.mobile.data.search.repository.SearchRepositoryResult
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.searchresults.vieweffect.SearchResultViewEffect
import com.jallatro.mobile.searchresults.viewstate.SearchResultViewState
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase
import com.jallatro.mobile.usecase.getcourses.GetScratchClubSectionsUseCase
import com.jallatro.mobile.usecase.getdrills.FetchDrillsUseCase
import com.jallatro.mobile.usecase.getmodule.GetCourseByRemoteIdUseCase
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase
import com.jallatro.mobile.usecase.search.GetSearchUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Runs the search for the term the top bar stored in [MainActivity.globalSearchTerm] and narrows
 * the results by the filters chosen on the filter screen.
 */
@HiltViewModel
class SearchResultViewModel @Inject constructor(
    private val observeGetSearchResult: GetSearchUseCase,
    private val getCourseUseCase: GetCourseByRemoteIdUseCase,
    private val scratchClubCoursesRepository: ScratchClubCoursesRepository,
    private val sharedPreferencesStore: SharedPreferencesStore,
    private val sendEventUseCase: SendEventUseCase,
    private val sectionsUseCase: GetScratchClubSectionsUseCase,
    private val fetchDrillsUseCase: FetchDrillsUseCase,
    private val fetchGetScratchClubCoursesUseCase: FetchScratchClubCoursesUseCase,
    private val getCoursesUseCase: GetCoursesUseCase,
) : BaseViewModel<SearchResultViewState, SearchResultViewEffect>() {

    /**
     * The term and hasFilter are read from MainActivity once, when the view model is built. Later
     * changes to those globals do not update them.
     */
    private val _searchResultViewStateFlow = MutableStateFlow(
        SearchResultViewState(
            searchTerm = MainActivity.globalSearchTerm,
            hasFilter = hasActiveFilter(),
        )
    )
    val searchResultViewStateFlow = _searchResultViewStateFlow.asStateFlow()

    /**
     * getInitialViewState returns an empty state. The screen's term and results are kept in
     * _searchResultViewStateFlow.
     */
    private val initialViewState = SearchResultViewState()

    override fun getInitialViewState(): SearchResultViewState = initialViewState

    init {
        viewModelScope.launch {
            // The search runs once, for the term at construction. Results are collected until
            // viewModelScope is cancelled.
            observeGetSearchResult(MainActivity.globalSearchTerm)
                .onEach { result ->
                    when (result) {
                        is SearchRepositoryResult.Loading -> {
                            // copy keeps the previous results visible while loading.
                            _searchResultViewStateFlow.value =
                                _searchResultViewStateFlow.value.copy(loading = true)
                        }
                        is SearchRepositoryResult.Success -> {
                            // The filters are applied when each result arrives, using the global
                            // filter values at that moment.
                            _searchResultViewStateFlow.value =
                                _searchResultViewStateFlow.value.copy(
                                    searchResults = filterResults(result.courses),
                                    loading = false
                                )
                        }
                        is SearchRepositoryResult.Failed -> {
                            // On failure the list is shown empty, the same as a search with no
                            // matches.
                            _searchResultViewStateFlow.value =
                                _searchResultViewStateFlow.value.copy(
                                    searchResults = emptyList(),
                                    loading = false
                                )
                        }
                    }
                }
                .collect()
        }
    }

    /**
     * An empty string means the filter is unset. "ALL" for purchased also counts as no filter.
     */
    private fun hasActiveFilter() =
        MainActivity.globalSearchFilterInstructor != "" ||
            MainActivity.globalSearchFilterCourseType != "" ||
            (MainActivity.globalSearchFilterHasPurchased != "" && MainActivity.globalSearchFilterHasPurchased != "ALL")

    /**
     * Results carry tags like "instructor:<id>", "category:<id>" and "purchased:<true|false>"; the
     * filters hold display names, which are mapped back to their ids first.
     */
    private fun filterResults(results: List<SearchResults>): List<SearchResults> {
        if (!hasActiveFilter()) return results
        // A display name with no match leaves the id null, and that filter is then skipped. For
        // example, an instructor mapped to key "12" keeps only results tagged "instructor:12".
        val instructorId =
            MainActivity.globalSearchInstructors.firstOrNull { it.value == MainActivity.globalSearchFilterInstructor }?.key
        val courseTypeId =
            MainActivity.globalSearchCourses.firstOrNull { it.value == MainActivity.globalSearchFilterCourseType }?.key
        // Any value other than "PURCHASED" maps to "false". "ALL" and "" never reach that tag,
        // because the check below bypasses them.
        val hasPurchased =
            if (MainActivity.globalSearchFilterHasPurchased == "PURCHASED") "true" else "false"
        return results
            .filter { instructorId == null || it.filters.contains("instructor:$instructorId") }
            .filter { courseTypeId == null || it.filters.contains("category:$courseTypeId") }
            .filter {
                MainActivity.globalSearchFilterHasPurchased == "ALL" ||
                    MainActivity.globalSearchFilterHasPurchased == "" ||
                    it.filters.contains("purchased:$hasPurchased")
            }
    }

    fun onFilterIconClicked() {
        nextEffect(SearchResultViewEffect.NavigateToFilterScreen)
    }

    fun onSearchVideoClick(videoUrl: String) {
        _searchResultViewStateFlow.value = _searchResultViewStateFlow.value.copy(
            videoPlayerState = VideoPlayerViewState(videoUrl = videoUrl),
            playingVideo = true
        )
        // The event records the global search term, not a term stored in the state.
        sendEventUseCase(
            "Search Result Video Started",
            mapOf("Search Term" to MainActivity.globalSearchTerm)
        )
    }

    /**
     * The buy page for a locked result: a Scratch Club course opens the Scratch Club offer at that
     * lesson, any other course the Champion Pass offer for the course.
     */
    suspend fun getUnlockRoute(result: SearchResults): String {
        // Any result other than SuccessGettingCourseByName gives null, and the Champion Pass route
        // is used.
        val scratchClubCourse =
            (scratchClubCoursesRepository.getScCourseByName(result.course.name)
                as? ScratchClubCoursesRepositoryResult.SuccessGettingCourseByName)?.data
        return if (scratchClubCourse != null) {
            // scId is the Scratch Club course id and scLessonId is the id of this search result.
            Route.BuyPage.route + "/" + BuyPageState.SCRATCH_CLUB.buyPage + "/" +
                BuyPageNavigationScreen.SEARCH.screen + "?scId=" + scratchClubCourse.id + "&scLessonId=" + result.ID
        } else {
            Route.BuyPage.route + "/" + BuyPageState.CHAMPPASS.buyPage + "/" +
                BuyPageNavigationScreen.SEARCH.screen + "?key=" + result.course.ID
        }
    }
}
