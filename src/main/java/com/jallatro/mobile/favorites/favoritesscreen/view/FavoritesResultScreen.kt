/*
 * Shows the user's favorite lessons as a two-column grid: a full-width header with the favorites
 * count and a filter button, then one video card per result, with a muted video player above the
 * grid while a video plays. All state comes from the view model's favoritesResultViewStateFlow,
 * and taps go back to the view model. The view model answers with view effects, collected by
 * LaunchedEffectWithViewModel, and a NavigateToFilterScreen effect opens the favorites filter
 * route. While the player is shown, its top bar visibility also drives the bottom bar.
 */
package com.jallatro.mobile.favorites.favoritesscreen.view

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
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
import com.jallatro.mobile.favorites.favoritesscreen.vieweffect.FavoritesResultViewEffect
import com.jallatro.mobile.favorites.favoritesscreen.viewmodel.FavoritesResultViewModel
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.bottomnav.BottomBarState
import com.jallatro.mobile.nav.topnav.TopBarState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.jallatro.mobile.data.search.api.response.SearchResults
import com.jallatro.mobile.favorites.favoritesscreen.viewstate.FavoritesResultViewState
import com.jallatro.mobile.trainingprogramcard.view.SearchVideoCard
import com.jallatro.mobile.trainingprogramcard.viewstate.SearchVideoCardViewState

@Composable
internal fun FavoritesScreen(navController: NavController,
                      topBarState: (TopBarState) -> Unit,
                      bottomBarState: (BottomBarState) -> Unit,
                      model: FavoritesResultViewModel = hiltViewModel()) {
    model.viewStates.collectAsStateWithLifecycle()

    // Keyed on Unit, so the viewed event is sent once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { model.sendFavoritesViewedEvent() }

    // Every new state emitted by the flow recomposes the header, the grid and the player.
    val favoritesResultViewState by model.favoritesResultViewStateFlow.collectAsState()
    Column {

        if (favoritesResultViewState.playingVideo) {
            val videoPlayerState = favoritesResultViewState.videoPlayerState
            // The player exists only while playingVideo is true. Its callback passes the top bar
            // value through and maps HIDDEN to a HIDDEN bottom bar and any other value to
            // STANDARD_BOTTOM_BAR, so both bars hide and reappear together.
            VideoPlayer(
                videoPlayerState = videoPlayerState,
                shouldMute = true,
                topBarState = { topBarVisibility ->
                    topBarState(topBarVisibility)
                    bottomBarState(if (topBarVisibility == TopBarState.HIDDEN)
                        BottomBarState.HIDDEN
                    else
                        BottomBarState.STANDARD_BOTTOM_BAR)
                },
            )
        }

        // Fixed(2) must stay equal to MAX_COLUMNS so that the header span covers the whole row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxHeight(),
            contentPadding = PaddingValues(top = padding24, start = padding16, end = padding16, bottom = padding24),
            verticalArrangement = Arrangement.spacedBy(padding16),
            horizontalArrangement = Arrangement.spacedBy(padding8),
        ) {
            // The header spans the full row, each result takes a single column
            item(span = { GridItemSpan(MAX_COLUMNS) }) { favoritesResultHeader(favoritesResultViewState, model) }
            // A null result list shows only the header. Results are re-sorted on each
            // recomposition with the largest updateAt first, so items with updateAt 5 and 9 appear
            // as 9, then 5.
            favoritesResultViewState.searchResults?.sortedByDescending { it.updateAt }?.forEach { results ->
                item(span = { GridItemSpan(MIN_COLUMNS) }) { favoritesResultItem(model, results) }
            }
        }
    }

    // Only NavigateToFilterScreen is handled here; every other effect is ignored by this screen.
    LaunchedEffectWithViewModel(model) { effect ->
        when (effect) {
            is FavoritesResultViewEffect.NavigateToFilterScreen -> {
                navController.navigate(Route.FavoritesFilter.route)
            }
            else -> {}
        }
    }
}

/**
 * Clipping before clickable keeps the ripple inside the rounded corners. The inner padding14
 * enlarges the touch area around the icon, while the outer padding4 stays outside it.
 */
@Composable
private fun FilterIcon(onClick: () -> Unit) =
    Box(
        modifier = Modifier
            .padding(top = padding4, end = padding4)
            .clip(RoundedCornerShape(size12))
            .clickable(onClick = onClick)
            .border(size1, alto, RoundedCornerShape(size12))
            .padding(padding14)
    ) {
        // With a null contentDescription, accessibility services get no label for this button.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_filter),
            contentDescription = null,
        )
    }

/**
 * The header spans MAX_COLUMNS, which is the full row, while each card spans MIN_COLUMNS, which is
 * one cell.
 */
private const val MAX_COLUMNS = 2
private const val MIN_COLUMNS = 1
const val FILTER_COURSE = "FILTER_COURSE"
const val FILTER_INSTRUCTOR = "FITLER_INSTRUCTOR"
const val FILTER_PURCHASED = "FILTER_PURCHASED"

/**
 * Title row of the grid: the number of favorites and the filter icon.
 */
@Composable
private fun favoritesResultHeader(state: FavoritesResultViewState, model: FavoritesResultViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "${stringResource(id = R.string.avatar_menu_favorites)} (${state.favoritesCount})",
            style = MaterialTheme.typography.h5
        )
        // The filter icon only reports the tap to the view model; navigation happens later,
        // through the NavigateToFilterScreen effect.
        FilterIcon(onClick = model::onFilterIconClicked)
    }
}

/**
 * One favorite lesson as a video card; a lesson without access asks to unlock instead of playing.
 */
@Composable
private fun favoritesResultItem(model: FavoritesResultViewModel, result: SearchResults) {
    // A CTA click with a null url does nothing, and a non-null url is passed to
    // onSearchVideoClick. A thumbnail that is not a String becomes null through the safe cast, and
    // the card receives all other fields unchanged from the result.
    SearchVideoCard(
        onCtaClick = { url -> url?.let { model.onSearchVideoClick(it) } },
        onCtaClickUnlock = model::onUnlockVideoClick,
        viewState = SearchVideoCardViewState(
            id = result.ID,
            thumbnailUrl = result.thumbnail as? String,
            title = result.name,
            subTitle = result.instructor,
            videoUrl = result.video.url,
            hasAccess = result.has_access,
            filters = result.filters
        )
    )
}
