/*
 * Shows a scrollable help screen for the scratch club: a title, a video, a numbered list of steps
 * and a button at the bottom. The video URL and the steps both come from the view state that
 * ScratchClubHelpViewModel publishes, and the screen only reads them. Leaving the screen takes no
 * other route: both the top-bar close button and the bottom button pop the navigation back stack.
 * Each step is drawn by ScratchClubIntroListItem, which gets its 1-based number from the screen.
 */
package com.jallatro.mobile.scratchclub.help

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding14
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding48
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.videoplayer.VideoPlayer
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.common.view.CloseButton
import com.jallatro.mobile.common.view.Circle
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout
import com.jallatro.mobile.common.view.PrimaryButton

@Composable
fun ScratchClubHelpScreen(
    navController: NavController,
    model: ScratchClubHelpViewModel = hiltViewModel(),
) {
    // Collects the view state only while the lifecycle is at least STARTED, and every new state
    // recomposes the whole layout below.
    val state by model.viewStates.collectAsStateWithLifecycle()

    // Only the content column scrolls, so the close button in the top bar stays reachable however
    // long the step list is.
    CustomTopBarScreenLayout(
        endContent = {
            CloseButton(onClick = { navController.popBackStack() })
        },
        content = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.scratch_club_help_title),
                    modifier = Modifier.padding(horizontal = padding48, vertical = padding16),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
                )
                // The aspect ratio sets the height from the full width, so a 360dp-wide screen
                // gives a box about 199dp tall (360 × 8.85 / 16). The black background fills the
                // area behind the player.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 8.85f)
                    .background(Color.Black)
                ) {
                    // A new VideoPlayerViewState is built on each recomposition from the current
                    // state.videoUrl.
                    VideoPlayer(
                        videoPlayerState = VideoPlayerViewState(videoUrl = state.videoUrl),
                        topBarState = {}
                    )
                }
                Spacer(modifier = Modifier.height(padding16))

                // Each step is a pair of string resource ids, with the title first and the
                // subtitle second. The 0-based index is shifted by one, so the first step shows
                // "1". An empty list leaves the two spacers stacked next to each other.
                state.steps.forEachIndexed { index, steps ->
                    ScratchClubIntroListItem(index.plus(1), stringResource(steps.first), stringResource(steps.second))
                }

                Spacer(Modifier.height(padding16))

                // Does the same thing as the close button.
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = padding16, vertical = padding12),
                    text = stringResource(R.string.scratch_club_help_button),
                    onClick = { navController.popBackStack() }
                )

                Spacer(Modifier.height(padding16))
            }
        }
    )
}

/**
 * Draws one step row: a numbered circle badge on the left, then the bold title above the plain
 * subtitle.
 */
@Composable
private fun ScratchClubIntroListItem(index: Int, title: String, subtitle: String) {
    // Top alignment keeps the badge level with the title line when the subtitle wraps to several
    // lines.
    Row(
        modifier = Modifier.padding(horizontal = padding14, vertical = padding8),
        verticalAlignment = Alignment.Top
    ) {
        // The Box stacks its children in the order they are written, so the number is drawn on top
        // of the 24dp circle and is centered on it.
        Box {
            Circle(
                modifier = Modifier.size(padding24),
                backgroundColor = SolidColor(mercury)
            )
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = index.toString(),
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )
        }
        Spacer(Modifier.width(padding10))
        Column {
            Text(
                text = title,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.ExtraBold)
            )
            Spacer(Modifier.height(padding4))
            Text(
                text = subtitle,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
