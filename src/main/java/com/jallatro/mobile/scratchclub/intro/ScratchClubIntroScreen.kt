/*
 * Shows the Scratch Club intro: a title, a subtitle, a video player in a fixed-ratio black frame,
 * and a button. The video URL comes from ScratchClubIntroViewModel's viewStates, and the player
 * writes its progress back into the model's duration and currentPosition fields. The button only
 * calls the model. Navigation happens when the model's viewEffects flow delivers
 * NavigateToScratchClubScreen, and the effect block at the bottom reacts to that. On first
 * composition the screen sends an open-tab event through its own model and a
 * tutorial-video-started event through the shared model.
 */
package com.jallatro.mobile.scratchclub.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding48
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.common.videoplayer.VideoPlayer
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route

@Composable
fun ScratchClubIntroScreen(
    navController: NavController,
    sharedViewModel: SharedViewModel,
    model: ScratchClubIntroViewModel = hiltViewModel()
) {
    // Collected only while the lifecycle is at least STARTED. Each new value recomposes the
    // screen, which rebuilds the player state from the current videoUrl.
    val state by model.viewStates.collectAsStateWithLifecycle()

    // Keyed on Unit, so both events fire once when the screen enters composition and not on
    // recomposition. Leaving and re-entering composition sends them again.
    LaunchedEffect(Unit) {
        model.sendOpenTabEvent()
        sharedViewModel.sendTutorialVideoStartedEvent()
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.scratch_club_intro_header_title),
            modifier = Modifier.padding(horizontal = padding48, vertical = padding16),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
        )
        Spacer(modifier = Modifier.height(padding8))
        Text(
            text = stringResource(R.string.scratch_club_intro_header_subtitle),
            modifier = Modifier.padding(start = padding48, end = padding48, bottom = padding16),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal)
        )
        // Width-to-height ratio of the intro video frame
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8079096f)
                .background(Color.Black)
        ) {
            VideoPlayer(
                videoPlayerState = VideoPlayerViewState(state.videoUrl),
                topBarState = {},
                onProgressUpdated = { duration, position ->
                    model.duration = duration
                    model.currentPosition = position
                }
            )
        }

        PrimaryButton(
            modifier = Modifier.padding(horizontal = padding16, vertical = padding12),
            text = stringResource(R.string.scratch_club_intro_button),
            onClick = model::onLetsGoButtonClicked,
        )

        // Starts as null until the model emits, which is why the when below needs its else branch.
        val effect by model.viewEffects.collectAsStateWithLifecycle(initialValue = null)

        // Restarts whenever the collected effect changes. Null and any other value fall to the
        // else branch and do nothing.
        LaunchedEffect(effect) {
            when (effect) {
                ScratchClubIntroViewEffect.NavigateToScratchClubScreen ->
                    navController.navPopInclusive(
                        Route.ScratchClub.route,
                        Route.ScratchClubIntro.route,
                    )

                else -> {}
            }
        }
    }
}
