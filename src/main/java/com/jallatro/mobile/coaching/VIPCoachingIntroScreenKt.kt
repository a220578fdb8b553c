@file:JvmName("VIPCoachingIntroScreenKt")

package com.jallatro.mobile.coaching

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding32
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.pinkSwan
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.videoplayer.VideoPlayer
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayoutVIP

// First intro step: top bar, upload button in the bottom bar, progress and the intro video.
@Composable
fun ContentScreen1(navController: NavController, pickVideoFromStorage: () -> Unit) {
    // Plain remember keeps this flag across recompositions but not across a configuration change,
    // after which it starts again as false and the intro video shows.
    var isSelectorOpen by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            CustomTopBarScreenLayoutVIP(
                topBarContent = {
                    TopBarContent(navController = navController, isFromClub = false)
                }
            )
        },
        bottomBar = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This empty half-width box pushes the upload button into the right half of the
                // bottom bar. Removing it lets the button start at the left edge.
                Box(modifier = Modifier.weight(0.5f)) {
                }
                Box(
                    modifier = Modifier.weight(0.5f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The flag is set before the picker is launched, so the video player leaves
                    // the composition on the next recomposition while the selector is open. The
                    // order matters if pickVideoFromStorage throws, because the video is still
                    // hidden.
                    PrimaryButton(
                        modifier = Modifier
                            .padding(
                                start = padding16,
                                top = padding36,
                                end = padding16,
                                bottom = padding16
                            ),
                        enabled = true,
                        onButtonClick = {
                            isSelectorOpen = true
                            pickVideoFromStorage()
                        },
                        text = stringResource(R.string.upload_swing_btn),
                    )
                }
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 24, 32, 20, 24 and 20 spacers set the vertical rhythm from the title down to the
            // instructions.
            Spacer(modifier = Modifier.height(padding24))
            // Title
            Text(
                text = stringResource(R.string.get_started),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
            )
            Spacer(modifier = Modifier.height(padding32))

            //Create Progress Bar of 3 steps with its names
            CustomProgressBar(
                ProgressStep.STEP_ONE,
                3,
                Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(padding20))

            // There is one label for each of the three steps passed to CustomProgressBar. Change
            // the labels and the step count together.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weights in this row add up to 4.0 (0.15 + 1 + 0.35 + 1 + 0.35 + 1 + 0.15).
                // Each label therefore gets a quarter of the width, and each outer gap gets 0.15 /
                // 4 = 3.75%. Edit the spacer weights as a set to keep the row symmetric.
                Spacer(
                    modifier = Modifier.weight(0.15f)
                )
                // royalBlue marks the current step, matching ProgressStep.STEP_ONE. The later
                // steps use pinkSwan.
                Text(
                    text = stringResource(R.string.upload_swing),
                    modifier = Modifier.weight(1f),
                    color = royalBlue,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
                // The inner gaps are wider than the outer ones, 0.35 against 0.15.
                Spacer(
                    modifier = Modifier.weight(0.35f)
                )
                Text(
                    text = stringResource(R.string.submit_swing),
                    modifier = Modifier.weight(1f),
                    color = pinkSwan,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
                Spacer(
                    modifier = Modifier.weight(0.35f)
                )
                Text(
                    text = stringResource(R.string.about_you),
                    modifier = Modifier.weight(1f),
                    color = pinkSwan,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
                Spacer(
                    modifier = Modifier.weight(0.15f)
                )
            }
            Spacer(modifier = Modifier.height(padding24))
            // The intro video is hidden while the video selector is open
            if (!isSelectorOpen) {
                // A new VideoPlayerViewState is built on every recomposition of this branch, and
                // getVideoURL() is called again each time.
                VideoPlayer(
                    viewState = VideoPlayerViewState(
                        videoUrl = getVideoURL(),
                    ),
                    viewEvent = {}
                )
            }
            Spacer(modifier = Modifier.height(padding20))
            Text(
                text = stringResource(R.string.video_instructions),
                color = woodsmoke,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
