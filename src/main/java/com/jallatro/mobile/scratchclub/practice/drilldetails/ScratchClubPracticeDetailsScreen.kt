/*
 * Shows a practice drill's details from the view model's state flow and turns taps into actions
 * sent back to that model. The state supplies the drill, the video player state, whether the video
 * is playing and whether the delete dialog is open. A local saveable flag chooses between a
 * full-screen video and a scrolling column. The column holds the thumbnail or inline player, the
 * drill text, the shots table, a submit button and the delete dialog. A separate effects flow
 * carries one-off navigation requests, which the screen follows by opening the add-score route for
 * a new or an edited score.
 */
package com.jallatro.mobile.scratchclub.practice.drilldetails

import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.addscore.addScoredRouteWithArgsForEditScore
import com.jallatro.mobile.addscore.addScoredRouteWithArgsForNewScore
import com.jallatro.mobile.common.theme.alto
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size70
import com.jallatro.mobile.common.videoplayer.VideoPlayer
import com.jallatro.mobile.common.view.ConfirmationDialog
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.bottomnav.BottomBarState
import com.jallatro.mobile.nav.topnav.TopBarState

const val PRACTICE_DRILL_CONTENT_ARG_KEY = "practice_drill_content_uri"

/**
 * Hilt supplies the model by default. The two bar callbacks let the screen tell its host which top
 * and bottom bars to show.
 */
@Composable
fun ScratchClubPracticeDrillDetailsScreen(
    navController: NavController,
    sharedViewModel: SharedViewModel,
    topBarState: (TopBarState) -> Unit,
    bottomBarState: (BottomBarState) -> Unit,
    model: ScratchClubPracticeDetailsViewModel = hiltViewModel(),
) {
    // By default the state is collected only while the lifecycle is at least STARTED, so the
    // screen stops reading updates when it is in the background.
    val viewState by model.viewStates.collectAsStateWithLifecycle()
    // True while the video is shown full screen with the bars hidden
    var showJustVideo by rememberSaveable { mutableStateOf(false) }

    // This branch replaces the whole column, so the drill text, the table and the dialog are not
    // composed while the video is full screen.
    if (showJustVideo) {
        // A HIDDEN top bar also hides the bottom bar and keeps the flag true. Any other value
        // restores the standard bottom bar and clears the flag, which returns to the column. On
        // each quartile, duration and position are written to the model before the completion
        // event is sent.
        VideoPlayer(
            videoPlayerState = viewState.videoPlayerState,
            topBarState = {
                topBarState(it)
                bottomBarState(if (it == TopBarState.HIDDEN) BottomBarState.HIDDEN else BottomBarState.STANDARD_BOTTOM_BAR)
                showJustVideo = it == TopBarState.HIDDEN
            },
            gesturesEnabled = true,
            onPlaybackQuartilePassed = { duration, position ->
                model.duration = duration
                model.currentPosition = position
                model.sendDrillVideoCompletedEvent()
            },
        )
    } else {
        // The column scrolls vertically so long drill content and the table stay reachable below
        // the video area.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Until the state reports playingVideo, a thumbnail with a play icon stands in for the
            // player.
            if (viewState.playingVideo) {
                // The inline player's toggle changes the top bar, the bottom bar and the flag.
                // Leaving full screen is handled by the full-screen callback above.
                VideoPlayer(
                    videoPlayerState = viewState.videoPlayerState,
                    topBarState = {
                        topBarState(it)
                        bottomBarState(if (it == TopBarState.HIDDEN) BottomBarState.HIDDEN else BottomBarState.STANDARD_BOTTOM_BAR)
                        showJustVideo = it == TopBarState.HIDDEN
                    },
                    gesturesEnabled = true,
                    onPlaybackQuartilePassed = { duration, position ->
                        model.duration = duration
                        model.currentPosition = position
                        model.sendDrillVideoCompletedEvent()
                    },
                )
            } else {
                // The box and the image use the same aspect ratio, so the image fills the box
                // exactly. Black shows behind it until the image is drawn.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.8079096f)
                        .background(Color.Black),
                    contentAlignment = Alignment.Center
                ) {
                    // Crop scaling fills the area and trims any overflow instead of letterboxing.
                    // A click sends the thumbnail action first and the video-started event second.
                    AsyncImage(
                        model = viewState.drill?.thumbnail ?: "",
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.8079096f)
                            .clickable {
                                model.onAction(ScratchClubPracticeDetailsAction.VideoThumbnailClicked)
                                model.sendDrillVideoStartedEvent()
                            },
                        contentScale = ContentScale.Crop
                    )
                    // The box centres the play icon over the thumbnail.
                    Image(
                        painter = painterResource(R.drawable.play_button),
                        contentDescription = null,
                        modifier = Modifier.defaultMinSize(minHeight = size70),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            Spacer(modifier = Modifier.height(padding8))
            // When the drill is null, the name and the tagline below render as empty text rather
            // than failing.
            Text(
                text = viewState.drill?.name ?: "",
                modifier = Modifier.padding(horizontal = padding16),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
            )
            Spacer(modifier = Modifier.height(padding4))
            Text(
                text = viewState.drill?.tagline ?: "",
                modifier = Modifier.padding(horizontal = padding16),
                style = MaterialTheme.typography.caption
            )

            Spacer(modifier = Modifier.height(padding8))
            Divider(color = alto, thickness = size1)

            // The drill content is converted from HTML with flags 0, the legacy mode. The result
            // is a Spanned, which a platform TextView can show with its styling, so it is hosted
            // through AndroidView. The conversion runs again on every recomposition.
            val content = viewState.drill?.content ?: ""
            val convertedContent = HtmlCompat.fromHtml(content, 0)
            // The factory creates the TextView once. The update block reassigns its text on each
            // recomposition, so new content replaces the old.
            AndroidView(
                factory = { context ->
                    TextView(context)
                },
                modifier = Modifier.padding(horizontal = padding16, vertical = padding8),
                update = { it.text = convertedContent },
            )

            Spacer(modifier = Modifier.height(padding20))
            Divider(color = alto, thickness = size1)

            // With no drill, the table gets an empty list and an average of 0.0. The edit and
            // delete callbacks wrap the chosen item in an action, and the model decides what
            // follows.
            NumberOfShotsTable(
                modifier = Modifier.padding(padding16),
                scoresData = viewState.drill?.records ?: emptyList(),
                totalAverage = viewState.drill?.getGeneratedAverage() ?: 0.0,
                onEditShotClick = { score ->
                    model.onAction(ScratchClubPracticeDetailsAction.EditClicked(score))
                },
                onDeleteShotClick = { record ->
                    model.onAction(ScratchClubPracticeDetailsAction.DeleteClicked(record))
                }
            )

            // The empty weighted box and the button split the width left after the spacer into
            // equal halves. This places the button in the right half, narrowed further by its end
            // padding.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top
            ) {
                Box(modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(padding8))
                // The button is always enabled, and a click only sends the submit action.
                // Navigation arrives later as a view effect.
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = padding16),
                    enabled = true,
                    text = stringResource(R.string.scratch_club_practice_details_submit_score),
                    onClick = {
                        model.onAction(ScratchClubPracticeDetailsAction.SubmitClicked)
                    },
                )
            }

            Spacer(modifier = Modifier.height(padding16))
            // The dialog is shown only while the state flag is set. Confirm and dismiss just send
            // actions, so closing the dialog depends on the model updating that flag.
            if (viewState.deleteDialogShown) {
                val deleteShotsDialogTitle =
                    stringResource(R.string.scratch_club_submit_scorecard_delete_dialog_title)
                val deleteShotsDialogBody =
                    stringResource(R.string.scratch_club_submit_scorecard_delete_dialog_body)
                val yes = stringResource(R.string.yes)
                val no = stringResource(R.string.no)
                ConfirmationDialog(
                    title = deleteShotsDialogTitle,
                    body = deleteShotsDialogBody,
                    affirmativeText = yes,
                    negativeText = no,
                    onConfirm = {
                        model.onAction(ScratchClubPracticeDetailsAction.DeleteDialogConfirmed)
                    },
                    onDismiss = {
                        model.onAction(ScratchClubPracticeDetailsAction.DeleteDialogCancelled)
                    },
                    sharedViewModel = sharedViewModel
                )
            }
        }
    }

    // Effects start as null and are collected the same lifecycle-aware way as the state. Null and
    // any unhandled effect fall through to the empty else branch.
    val viewEffect by model.viewEffects.collectAsStateWithLifecycle(null)
    // The block is keyed on the effect value. It restarts, cancelling the previous run, whenever a
    // different effect value arrives, and navigation happens inside that coroutine.
    LaunchedEffect(viewEffect) {
        when (viewEffect) {
            is ScratchClubPracticeDetailsViewEffect.NavigateToSubmitScore -> {
                // A new-score request is dropped without navigating if no drill is loaded yet.
                viewState.drill?.let { drill ->
                    navController.navigate(
                        Route.ScratchClubAddScoreScreen.addScoredRouteWithArgsForNewScore(
                            drill
                        )
                    )
                }
            }

            is ScratchClubPracticeDetailsViewEffect.NavigateToEditScore -> {
                // A delegated property cannot be smart cast, so the effect is cast explicitly to
                // read its score.
                val score = (viewEffect as ScratchClubPracticeDetailsViewEffect.NavigateToEditScore).score
                // The edit route is built from the current drill and the score carried by the
                // effect.
                navController.navigate(
                    Route.ScratchClubAddScoreScreen.addScoredRouteWithArgsForEditScore(
                        viewState.drill!!,
                        score
                    )
                )
            }

            else -> {}
        }
    }
}
