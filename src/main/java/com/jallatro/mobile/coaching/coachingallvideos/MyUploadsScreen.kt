/*
 * Shows the user's uploaded videos as a two-column grid under a heading and a result count, and
 * turns view effects from the coaching view model into navigation. The view model comes from Hilt
 * unless a caller passes one in. The list and count are read from its coaching view state flow,
 * and each card's click is forwarded to the view model's onVideoClick. The effect handler at the
 * bottom maps three effect types to routes and ignores the rest.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.coaching.vieweffect.CoachingViewEffect
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel
import com.jallatro.mobile.coaching.viewstate.CoachingViewState
import com.jallatro.mobile.coachingVideoCard.view.UploadVideoCard
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.nav.Route

/**
 * MAX_GRID_SPAN is the number of fixed columns and MIN_GRID_SPAN is the span each card takes, so
 * with 2 and 1 every full row holds two cards.
 */
private const val MAX_GRID_SPAN = 2
private const val MIN_GRID_SPAN = 1

@Composable
internal fun MyUploadsScreen(
    navController: NavController,
    viewModel: CoachingViewModel = hiltViewModel(),
) {
    val state by viewModel.viewStates.collectAsStateWithLifecycle()
    // Recomposes the screen whenever the flow emits a new state; the heading count and the grid
    // both read from this same value.
    val viewState: CoachingViewState by viewModel.coachingViewStateFlow.collectAsState()
    Column(
        modifier = Modifier.padding(padding16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "My Uploads", style = MaterialTheme.typography.h6.copy(
                fontWeight = FontWeight.ExtraBold,
            )
        )
        Spacer(modifier = Modifier.height(padding8))
        Text(
            text = "'${viewState.myUploadedVideos.size}' results found",
            style = MaterialTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.Normal,
            ),
        )
        Spacer(modifier = Modifier.height(padding8))
        LazyVerticalGrid(
            columns = GridCells.Fixed(MAX_GRID_SPAN),
            modifier = Modifier,
            contentPadding = PaddingValues(),
            verticalArrangement = Arrangement.spacedBy(padding16),
            horizontalArrangement = Arrangement.spacedBy(padding16),
        ) {
            // Cards are added in list order, one grid item per video; five videos fill two full
            // rows and leave one card alone in the third.
            for (uploadVideoCardViewState in viewState.myUploadedVideos) {
                item(span = {
                    GridItemSpan(MIN_GRID_SPAN)
                }) {
                    UploadVideoCard(
                        onCtaClick = viewModel::onVideoClick,
                        viewState = uploadVideoCardViewState,
                    )
                }
            }
        }
    }

    LaunchedEffectWithViewModel(viewModel) {
        when (it) {
            is CoachingViewEffect.NavigateToCoach -> {
                navController.navigate(Route.CoachingCoachDashboard.route)
            }

            is CoachingViewEffect.NavigateToVideoplayer -> {
                // The video URL is appended to the player route after a slash, as a path segment,
                // without any encoding.
                navController.navigate(Route.CoachingMessengerVideoPlayer.route+"/"+it.videoUrl)
            }

            is CoachingViewEffect.NavigateToFirstTime -> {
                navController.navigate(Route.CoachingIntro.route)
            }

            else -> {
            }
        }
    }
}
