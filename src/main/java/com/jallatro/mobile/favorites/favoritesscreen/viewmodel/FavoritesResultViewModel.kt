/*
 * Keeps the favorites screen's state in a StateFlow and updates it from the favorites use case.
 * Creating the ViewModel starts a collection of the use case's results in viewModelScope. Each
 * Success result is narrowed by the instructor, course type and purchase selections held as static
 * fields on MainActivity, and the narrowed list replaces searchResults. Video clicks swap in a new
 * player state, and the filter icon sends a navigation effect through the base class.
 */
package com.jallatro.mobile.favorites.favoritesscreen.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.search.repository.SearchRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.favorites.favoritesscreen.vieweffect.FavoritesResultViewEffect
import com.jallatro.mobile.favorites.favoritesscreen.viewstate.FavoritesResultViewState
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class FavoritesResultViewModel @Inject constructor(
    private val observeGetFavoritesResult: GetFavoritesUseCase, private val sendEventUseCase: SendEventUseCase
) :
    BaseViewModel<FavoritesResultViewState, FavoritesResultViewEffect>() {

    /**
     * Starts with an empty VideoPlayerViewState, and every update replaces the whole value through
     * copy, so collectors always get a complete new state.
     */
    val _favoritesResultViewStateFlow = MutableStateFlow(
        FavoritesResultViewState(
            videoPlayerState = VideoPlayerViewState()
        )
    )
    /**
     * Read-only view of the same flow for the screen to observe.
     */
    val favoritesResultViewStateFlow = _favoritesResultViewStateFlow.asStateFlow()

    private val initialViewState = FavoritesResultViewState()

    /**
     * This returns a separate instance built without a player argument; updates from this class go
     * only to the StateFlow above.
     */
    override fun getInitialViewState(): FavoritesResultViewState {
        return initialViewState
    }

    init {
        // The collection lives until viewModelScope is cancelled; results other than Success
        // change nothing and leave the last list in place.
        viewModelScope.launch {
            observeGetFavoritesResult()
                .onEach { result ->
                    when (result) {
                        is SearchRepositoryResult.Success -> {
                            _favoritesResultViewStateFlow.value =
                                _favoritesResultViewStateFlow.value.run {
                                    // Without any active filter all favorites are shown, otherwise they are
                                    // narrowed down by instructor, course type and purchase state
                                    if (MainActivity.globalSearchFilterInstructor == "" && MainActivity.globalSearchFilterCourseType == "" && MainActivity.globalSearchFilterHasPurchased == "") {
                                        // The count is stored as text, so 12 courses give "12".
                                        favoritesCount = result.courses.size.toString()
                                        copy(
                                            searchResults = result.courses,
                                        )
                                    } else {
                                        // Looks up the map key whose value equals the chosen
                                        // label; when no entry matches, the id is null and the
                                        // instructor filter keeps every course.
                                        val instructorId =
                                            MainActivity.globalSearchInstructors.filter { it.value == MainActivity.globalSearchFilterInstructor }
                                                .firstOrNull()?.key
                                        val courseTypeId =
                                            MainActivity.globalSearchCourses.filter { it.value == MainActivity.globalSearchFilterCourseType }
                                                .firstOrNull()?.key
                                        // Any value other than "PURCHASED", including "ALL",
                                        // becomes "false"; "ALL" and "" are let through by the
                                        // last filter instead.
                                        val hasPurchased =
                                            if (MainActivity.globalSearchFilterHasPurchased == "PURCHASED") "true" else "false"
                                        // With instructorId 7, only courses whose filters include
                                        // "instructor:7" stay.
                                        val filterResultsForInstructors =
                                            result.courses.filter { it.filters.contains("instructor:$instructorId") || instructorId == null }
                                        val filterResultsForCourseType =
                                            filterResultsForInstructors.filter { it.filters.contains("category:$courseTypeId") || courseTypeId == null }
                                        Log.d(
                                            "HAS PURCHASED FILTER",
                                            MainActivity.globalSearchFilterHasPurchased
                                        )
                                        // With "NOT_PURCHASED" selected, a course tagged
                                        // "purchased:false" stays and one tagged "purchased:true"
                                        // is dropped.
                                        val filteredSearchResults =
                                            filterResultsForCourseType.filter { it.filters.contains("purchased:$hasPurchased") || MainActivity.globalSearchFilterHasPurchased == "ALL" || MainActivity.globalSearchFilterHasPurchased == "" }
                                        favoritesCount = filteredSearchResults.size.toString()
                                        copy(
                                            searchResults = filteredSearchResults
                                        )
                                    }
                                }
                        }
                        else -> {
                        }
                    }
                }
                .collect()
        }
    }

    fun sendFavoritesViewedEvent() {
        // Hands the fixed event name "Favorites Viewed" to the send-event use case.
        sendEventUseCase("Favorites Viewed")
    }

    /**
     * Replaces the whole player state with one that carries only the given URL and marks the video
     * as playing.
     */
    fun onSearchVideoClick(videoUrl: String) {
        _favoritesResultViewStateFlow.value = _favoritesResultViewStateFlow.value.copy(
            videoPlayerState = VideoPlayerViewState(
                videoUrl = videoUrl
            ),
            playingVideo = true
        )

    }

    fun onFilterIconClicked() {
        // Emits the effect through the base class's nextEffect so the view can open the filter
        // screen.
        nextEffect(FavoritesResultViewEffect.NavigateToFilterScreen)
    }

    fun onUnlockVideoClick() {

    }

}
