/*
 * Shows the videos a coach has sent as a two-column grid of cards, with a title and a result
 * count, and turns navigation effects from the view model into screen changes. The count and the
 * cards both read `mySentFromCoachVideos` from `coachingViewStateFlow`, so each new emission
 * redraws both together. A card click goes to `viewModel.onVideoClick`, and the handler at the
 * bottom reacts to the effects the view model emits.
 */
package com.jallatro.mobile.coaching.coachingallvideos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.coaching.vieweffect.CoachingViewEffect
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel
import com.jallatro.mobile.coachingVideoCard.view.UploadVideoCard
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.nav.Route

@Composable
fun SentFromCoachScreen(
    navController: NavController,
    viewModel: CoachingViewModel = hiltViewModel()
) {
    val state by viewModel.viewStates.collectAsStateWithLifecycle()
    // Plain `collectAsState` keeps collecting even while the screen is not visible, unlike the
    // lifecycle-aware collector above.
    val coachingState by viewModel.coachingViewStateFlow.collectAsState()

    Column(
        modifier = Modifier.padding(padding16),
    ) {
        Text(
            text = "Sent From Coach",
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
        )

        Spacer(Modifier.height(padding8))

        // The single quotes appear in the output, so three videos show as '3' results found and an
        // empty list shows '0' results found.
        Text(
            text = "'${coachingState.mySentFromCoachVideos.size}' results found",
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Normal)
        )

        Spacer(Modifier.height(padding8))

        // Two fixed columns, with every card spanning one, gives two cards per row; five videos
        // fill three rows, and the last row holds one card.
        LazyVerticalGrid(
            columns = GridCells.Fixed(MAX_GRID_SPAN),
            modifier = Modifier,
            contentPadding = PaddingValues(),
            verticalArrangement = Arrangement.spacedBy(padding16),
            horizontalArrangement = Arrangement.spacedBy(padding16)
        ) {
            with(coachingState) {
                // One grid item is added per video in list order, with no key, so items are
                // identified by their position.
                mySentFromCoachVideos.forEach { uploadVideoCardViewState ->
                    item(span = {
                        GridItemSpan(MIN_GRID_SPAN)
                    }) {
                        UploadVideoCard(
                            onCtaClick = viewModel::onVideoClick,
                            viewState = uploadVideoCardViewState
                        )
                    }
                }
            }
        }
    }

    // Effects not listed here fall through to the empty branch and are ignored on this screen.
    LaunchedEffectWithViewModel(viewModel) {
        when (it) {
            is CoachingViewEffect.NavigateToCoach -> {
                navController.navigate(Route.CoachingCoachDashboard.route)
            }

            is CoachingViewEffect.NavigateToVideoplayer -> {
                // The video URL is appended as it is, after a slash, to the player route.
                navController.navigate(Route.CoachingMessengerVideoPlayer.route+"/${it.videoUrl}")
            }

            is CoachingViewEffect.NavigateToFirstTime -> {
                navController.navigate(Route.CoachingIntro.route)
            }
            else -> {}
        }
    }
}

/**
 * Span of one card, while `MAX_GRID_SPAN` sets the number of columns.
 */
private const val MIN_GRID_SPAN = 1
private const val MAX_GRID_SPAN = 2
