/*
 * Shows search results as a two-column lazy grid below a full-width title row with a filter icon
 * and a subheader giving the search term and result count, with an optional video player above the
 * grid and a loading indicator layered over it all. All display data comes from
 * SearchResultViewState on the view model's state flow. Filter taps go to the view model, and the
 * filter-screen view effect it sends back becomes navigation. A card for an open lesson asks the
 * view model to play it in place, while a locked card navigates to an unlock route the view model
 * builds from that result.
 */
package com.jallatro.mobile.searchresults.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.alto
import com.jallatro.mobile.common.theme.padding14
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.videoplayer.VideoPlayer
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.TopBarState
import com.jallatro.mobile.searchresults.vieweffect.SearchResultViewEffect
import com.jallatro.mobile.searchresults.viewmodel.SearchResultViewModel
import com.jallatro.mobile.searchresults.viewstate.SearchResultViewState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.data.search.api.response.SearchResults
import com.jallatro.mobile.trainingprogramcard.view.SearchVideoCard
import com.jallatro.mobile.trainingprogramcard.viewstate.SearchVideoCardViewState
import kotlinx.coroutines.launch

/**
 * Grid span sizes: header items span MAX_COLUMNS so each fills a whole row, and every card spans
 * MIN_COLUMNS, so with two fixed columns cards sit two per row.
 */
private const val MAX_COLUMNS = 2
private const val MIN_COLUMNS = 1

const val FILTER_PURCHASED: String = "FILTER_PURCHASED"
const val FILTER_INSTRUCTOR: String = "FITLER_INSTRUCTOR"
const val FILTER_COURSE: String = "FILTER_COURSE"


/**
 * Both view models default to Hilt instances from hiltViewModel(), and topBarState is passed
 * through to the video player.
 */
@Composable
fun SearchResultsScreen(
    navController: NavController,
    topBarState: (TopBarState) -> Unit,
    viewModel: SearchResultViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel = hiltViewModel()
) {

    viewModel.viewStates.collectAsStateWithLifecycle()
    // Reading through the `by` delegate makes each use of state recompose when the flow emits a
    // new value.
    val state: SearchResultViewState by viewModel.searchResultViewStateFlow.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The player is composed only while playingVideo is true and starts at once because
            // autoPlay is true; being first in the Column, it pushes the grid down.
            if (state.playingVideo) {
                VideoPlayer(
                    videoPlayerState = state.videoPlayerState,
                    topBarState = { topBarState(it) },
                    autoPlay = true
                )
            }
            // Column measures children in order, so fillMaxHeight here takes only the height left
            // below the player when it is showing.
            LazyVerticalGrid(
                columns = GridCells.Fixed(MAX_COLUMNS),
                modifier = Modifier.fillMaxHeight(),
                contentPadding = PaddingValues(start = padding16, top = padding24, end = padding16, bottom = padding24),
                verticalArrangement = Arrangement.spacedBy(padding16),
                horizontalArrangement = Arrangement.spacedBy(padding8)
            ) {
                // Header rows take the full width, result cards one column each
                item(span = { GridItemSpan(MAX_COLUMNS) }) { SearchResultHeader(state, viewModel) }
                item(span = { GridItemSpan(MAX_COLUMNS) }) { SearchResultSubheader(state) }
                // A null result list adds no cards, the same as an empty one, while the header and
                // subheader still show; for example, 5 results fill three card rows, the last with
                // a single card.
                state.searchResults?.forEach {
                    item(span = { GridItemSpan(MIN_COLUMNS) }) {
                        SearchResultCard(it, viewModel, navController, sharedViewModel)
                    }
                }
            }
        }
        // Drawn after the Column inside the Box, so the indicator is layered on top of the grid.
        LoadingIndicator(isLoading = state.loading)
    }
    // Reacts to view effects from the view model: NavigateToFilterScreen opens the filter route
    // and every other effect is ignored.
    LaunchedEffectWithViewModel(viewModel) {
        when(it) {
            is SearchResultViewEffect.NavigateToFilterScreen ->
                navController.navigate(Route.SearchResultFilter.route)
            else -> Unit
        }

    }
}

@Composable
private fun FilterIcon(
    onClick: () -> Unit
) {
    // The outer padding4 on end and top sits outside the clip and border, and padding14 sits
    // inside the border, so the tap area is the icon plus 14 on each side.
    val padding = padding4
    // clip comes before clickable so the ripple keeps the rounded corners, and the border is drawn
    // with the same size12 shape.
    Box(
        modifier = Modifier.padding(end = padding, top = padding)
            .clip(RoundedCornerShape(size12))
            .clickable(onClick = onClick)
            .border(size1, alto, RoundedCornerShape(size12))
            .padding(padding14),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(ImageVector.vectorResource(R.drawable.ic_filter), contentDescription = null)
    }
}

/**
 * Title row of the grid: the screen title and the filter icon.
 */
@Composable
private fun SearchResultHeader(state: SearchResultViewState, viewModel: SearchResultViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.search_search_results_title),
            style = MaterialTheme.typography.h5
        )
        FilterIcon(onClick = viewModel::onFilterIconClicked)
    }
}

/**
 * The searched term and the number of results; the count shows once results have loaded.
 */
@Composable
private fun SearchResultSubheader(state: SearchResultViewState) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Shown as the label, a colon, then the raw searchTerm.
        Text(
            text = "${stringResource(id = R.string.search_search_results_search_term)}: ${state.searchTerm}",
            style = MaterialTheme.typography.subtitle2
        )
        // With null results no count line appears, while an empty list shows a count of zero.
        state.searchResults?.let { results ->
            Text(
                text = "${stringResource(id = R.string.search_search_results_subtitle)} (${results.size})",
                style = MaterialTheme.typography.overline.copy(color = jumbo)
            )
        }
    }
}

/**
 * One result as a video card: an open lesson plays above the grid, a locked one leads to the buy
 * page that unlocks it.
 */
@Composable
private fun SearchResultCard(
    result: SearchResults,
    viewModel: SearchResultViewModel,
    navController: NavController,
    sharedViewModel: SharedViewModel
) {
    // The scope belongs to this card's composition, so a pending navigation is cancelled if the
    // card leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Both callbacks first send the clicked-course event, with "Yes" for an open lesson and "No"
    // for a locked one, plus the course name and "Search". The open path calls onSearchVideoClick
    // only for a non-null url, yet the event is sent either way. The thumbnail becomes null when
    // it is not a String, and the subtitle uses the instructor's mapped value from
    // globalSearchInstructors, falling back to the raw instructor string when no key matches.
    SearchVideoCard(
        onCtaClick = { url ->
            sharedViewModel.sendClickedCourseEvent("Yes", result.course.name, "Search")
            url?.let { viewModel.onSearchVideoClick(it) }
        },
        onCtaClickUnlock = {
            sharedViewModel.sendClickedCourseEvent("No", result.course.name, "Search")
            coroutineScope.launch {
                // The route is built from this result when the lock is tapped, not when the card
                // is composed.
                navController.navigate(viewModel.getUnlockRoute(result))
            }
        },
        viewState = SearchVideoCardViewState(
            id = result.ID,
            thumbnailUrl = result.thumbnail as? String,
            title = result.name,
            subTitle = MainActivity.globalSearchInstructors
                .firstOrNull { it.key == result.instructor }?.value ?: result.instructor,
            videoUrl = result.video.url,
            hasAccess = result.has_access,
            filters = result.filters
        )
    )
}
