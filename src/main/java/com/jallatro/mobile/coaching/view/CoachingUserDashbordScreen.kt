/*
 * Renders a user's coaching dashboard: a header, a card with the new-message count that opens the
 * messenger, two tab buttons, an underline under the active tab, a preview grid of up to two
 * videos, and a view-all button. Screen data comes from coachingViewStateFlow on
 * CoachingViewModel. The local selected string is the only tab state. It drives the underline
 * position, which video list fills the grid and which route view-all opens, so these three always
 * agree. One-shot CoachingViewEffect values collected at the end also trigger navigation.
 */
package com.jallatro.mobile.coaching.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.coaching.vieweffect.CoachingViewEffect
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel
import com.jallatro.mobile.coachingVideoCard.view.UploadVideoCard
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding32
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.porcelain
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size0
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size2
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.StrokeButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

/**
 * Span for an item that takes one of the grid's columns; with MAX_GRID_SPAN columns this is half
 * the row width.
 */
private const val MIN_GRID_SPAN = 1
/**
 * Used both as the grid's fixed column count and as the span of a full-row item, so the two values
 * must stay equal.
 */
private const val MAX_GRID_SPAN = 2

@Composable
fun CoachingScreenUserDashboard(
    navController: NavController,
    viewModel: CoachingViewModel = hiltViewModel()
) {
    val viewState by viewModel.viewStates.collectAsStateWithLifecycle()
   // Holds the active tab label; the initial literal must equal MY_UPLOADS or the first frame
   // would match neither tab in the comparisons below. It is kept by remember across
   // recompositions only.
   var selected by remember {mutableStateOf("MY UPLOADS")}

    // With Unit as the key this runs once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.sendOpenTabEvent()
    }

    // Reading value here makes the whole screen recompose on each new coaching state emission.
    val coachingViewState = viewModel.coachingViewStateFlow.collectAsState().value
    Column(modifier = Modifier.padding(padding16)) {
        Text(text = stringResource(id = R.string.vip_coaching_title),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold))
        Spacer(modifier= Modifier.height(padding16))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The count is turned into text here because the card only concatenates it with a
            // label.
            YourSwingReviewsCard(coachingViewState.newMessageCount.toString()) {
                navController.navigate(Route.CoachingMessenger.route)
                // Runs right after navigation is requested, using the channelURL from the state
                // captured in this composition.
                viewModel.markAsRead(coachingViewState.channelURL)
            }
            Spacer(modifier= Modifier.height(padding16))

            Row(verticalAlignment = Alignment.Top) {
                // Each tab box takes weight 0.5, so the buttons split the row in half, matching
                // the half-width underline drawn below.
                Box(
                    modifier = Modifier.weight(0.5f),
                    contentAlignment = Alignment.TopStart
                ) {
                    StrokeButton(
                        borderStroke = BorderStroke(size0, Color.White),
                        onClick = {
                            selected = MY_UPLOADS
                                  },
                        text = MY_UPLOADS,
                        textStyle  = MaterialTheme.typography.subtitle1.copy(color = woodsmoke)

                    )
                }
                Box(
                    modifier = Modifier.weight(0.5f),
                    contentAlignment = Alignment.TopStart
                ) {
                    StrokeButton(
                        borderStroke = BorderStroke(size0, Color.White),
                        onClick = {
                            selected = SENT_FROM_COACH
                                  },
                        text = SENT_FROM_COACH,
                        textStyle  = MaterialTheme.typography.subtitle1.copy(color = woodsmoke)

                    )
                }
            }

            Canvas(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)) {
                // The underline is always half the canvas width, one half per tab.
                val width = size.width / 2
                val strokeWidth = 2.dp.toPx()

                // For a 360 px wide canvas, MY_UPLOADS draws from 0 to 180 and SENT_FROM_COACH
                // from 180 to 360; selected is only ever set to those two constants, so the else
                // branch just falls back to the left half.
                val offsetX = when(selected) {
                    MY_UPLOADS -> 0f
                    SENT_FROM_COACH -> size.width/2
                    else -> 0f
                }
                // Places the line one stroke width above the canvas's bottom edge.
                val offsetY = size.height - strokeWidth

                drawLine(
                    color = royalBlue,
                    start = Offset(offsetX, offsetY),
                    end = Offset(offsetX + width, offsetY), // The length of the underline
                    strokeWidth = strokeWidth
                )
            }

            // Items placed with MIN_GRID_SPAN in this fixed two-column grid sit side by side, so
            // the two previews fill a single row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(MAX_GRID_SPAN),
                contentPadding = PaddingValues(),
                verticalArrangement = Arrangement.spacedBy(padding16),
                horizontalArrangement = Arrangement.spacedBy(padding16),
                modifier = Modifier
                    .padding(top = padding16, bottom = padding32)
            ) {

               if(selected == MY_UPLOADS) {
                   // take(2) limits the preview to the first two uploads; a shorter or empty list
                   // just yields fewer or no cards.
                   coachingViewState.myUploadedVideos.take(2).forEach { uploadVideoCardViewState ->
                       item(span = { GridItemSpan(MIN_GRID_SPAN) }) {
                           UploadVideoCard(
                               onCtaClick = viewModel::onVideoClick,
                               viewState = uploadVideoCardViewState
                           )
                       }
                   }
               }else {
                   // Any selected value other than MY_UPLOADS shows the coach's videos, again at
                   // most the first two.
                   coachingViewState.mySentFromCoachVideos.take(2).forEach { uploadVideoCardViewState ->
                       item(span = { GridItemSpan(MIN_GRID_SPAN) }) {
                           UploadVideoCard(
                               onCtaClick = viewModel::onVideoClick,
                               viewState = uploadVideoCardViewState
                           )
                       }
                   }
               }

            }

            // Opens the full list for whichever tab is active, using the same test as the grid so
            // both show the same source.
            StrokeButton(text = stringResource(id = R.string.view_all),
                onClick = {
                    if(selected == MY_UPLOADS) {
                        navController.navigate(Route.CoachingMyUploads.route)
                    }else {
                        navController.navigate(Route.CoachingSentFromCoach.route)
                    }

                })
        }
    }

    // Handles navigation effects sent by the view model; for the video player, the effect's
    // videoUrl is appended to the route after a slash, and any other effect type is ignored here.
    LaunchedEffectWithViewModel(model = viewModel) { effect ->
        when (effect) {
            is CoachingViewEffect.NavigateToCoach -> navController.navigate(Route.CoachingCoachDashboard.route)
            is CoachingViewEffect.NavigateToVideoplayer -> navController.navigate(Route.CoachingMessengerVideoPlayer.route + "/" + effect.videoUrl)
            is CoachingViewEffect.NavigateToFirstTime ->  navController.navigate(Route.CoachingIntro.route)
            else -> {}
        }
    }

}

// Training program cards take a single column, everything else spans the full row
fun Any.getSpan(): GridItemSpan {
    // Works on any receiver: with MAX_GRID_SPAN columns, a TrainingProgramCardViewState gets span
    // 1 of 2, while any other value gets span 2 of 2 and fills its row.
    return GridItemSpan(if (this is TrainingProgramCardViewState) MIN_GRID_SPAN else MAX_GRID_SPAN)
}

/**
 * Draws a bordered card on a porcelain background with a title, the new-message count line and a
 * filled royal-blue button that calls onClick.
 */
@Composable
fun YourSwingReviewsCard(numOfNewMessages: String, onClick: () -> Unit) {
    Box(modifier = Modifier
        .border(
            BorderStroke(
                size1,
                mercury
            )
        )
        .background(
            porcelain
        )
    ) {
        Column(modifier = Modifier.padding(PaddingValues(horizontal = padding10, vertical = padding16))) {
            Spacer(modifier = Modifier.size(padding8))
            Text(
                text = stringResource(id = R.string.your_swing_reviews),
                style = MaterialTheme.typography.h6.copy(color = woodsmoke),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.size(size12))
            // The count string is placed before the localized label with one space, so a count of
            // 3 reads as "3" followed by the label text.
            Text(
                text = numOfNewMessages + " " + stringResource(id = R.string.num_new_messages),
                style = MaterialTheme.typography.body2.copy(color = woodsmoke),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.size(size24))
            StrokeButton(
                borderStroke = BorderStroke(
                    size2, royalBlue
                ),
                buttonColor = ButtonDefaults.textButtonColors(backgroundColor = royalBlue),
                onClick = onClick, text = stringResource(id = R.string.view_messages),
                textColor = Color.White
            )
        }
    }
}

/**
 * These strings are both the tab button labels and the values compared against selected, so
 * changing the display text also changes the matching key.
 */
private const val SENT_FROM_COACH = "SENT FROM COACH"
private const val MY_UPLOADS = "MY UPLOADS"
