/*
 * Renders the accelerator training screen from the view model's state: a scorecard summary card, a
 * training list header and a two-column grid of course cards. Data flows down from the collected
 * state into stateless child composables. Clicks flow back up as view model calls
 * (onSubmitClicked, onTrainingCourseClick). The view model answers with view effects, which the
 * LaunchedEffect at the end of the screen turns into navigation, so the UI never navigates
 * directly from a click.
 */
package com.jallatro.mobile.scratchclub.practice.acceleratortraining

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.dodgerBlue
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.size6
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.wildSand
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StrokeButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.scratchclub.practice.ScratchClubAverageCard
import com.jallatro.mobile.scratchclub.practice.ScratchClubTrainingListHeader

const val ACCELERATOR_TRAINING_CARD_ARG_KEY = "accelerator_training_card_uri"

/**
 * Fixes the grid at two columns whatever the screen width, so each card's width is half the
 * available space minus padding and spacing.
 */
private const val NUMBER_OF_COLUMNS = 2

@Composable
fun ScratchClubAcceleratorTrainingScreen(
    navController: NavController,
    viewModel: ScratchClubAcceleratorTrainingViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the whole column below.
    val state by viewModel.viewStates.collectAsStateWithLifecycle()

    Column(modifier = Modifier.background(wildSand).padding(padding12)) {
        // The two averages are passed through as nullable values, so the summary card can be drawn
        // before the averages are known.
        ScratchClubSubmitScorecardCard(
            lastSessionsAverage = state.averageLastSessions,
            allTimeAverage = state.averageAllTime,
            tagline = state.tagline,
            onSubmitClicked = viewModel::onSubmitClicked
        )
        // The result count comes from state.numberOfResults, not from the size of state.items, so
        // the header and the grid each take their own value from the state.
        ScratchClubTrainingListHeader(
            trainingName = state.trainingName,
            trainingType = stringResource(id = R.string.scratch_club_accelerator_training_courses),
            numberOfResults = state.numberOfResults,
            onFilterClicked = {}
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(NUMBER_OF_COLUMNS),
            modifier = Modifier.fillMaxHeight().padding(horizontal = padding8),
            verticalArrangement = Arrangement.spacedBy(padding8),
            horizontalArrangement = Arrangement.spacedBy(padding8)
        ) {
            // Each entity becomes one grid item with no key, so items are tracked by position.
            // isInProgress is true for any progress above zero: progress 0 shows Start, 1 or more
            // shows Continue.
            state.items.forEach { entity ->
                item {
                    ScratchClubAccelerationCard(
                        name = entity.name,
                        percentComplete = entity.progress,
                        isInProgress = entity.progress > 0,
                        thumbnail = entity.thumbnail,
                        onButtonClick = { viewModel.onTrainingCourseClick(entity.id) }
                    )
                }
            }
        }
    }

    // The null initial value falls into the else branch below, so nothing navigates before the
    // view model emits its first effect.
    val viewEffect by viewModel.viewEffects.collectAsStateWithLifecycle(initialValue = null)
    // The block reruns whenever the collected effect value changes, and it acts only on the newest
    // one.
    LaunchedEffect(viewEffect) {
        when (val effect = viewEffect) {
            is AcceleratorTrainingViewEffect.NavigateToCourse -> {
                // The course id fills both path segments. For example, id 42 gives the Lessons
                // route followed by "/42/42/SCRATCH_CLUB".
                navController.navigate(Route.Lessons.route + "/${effect.id}/${effect.id}/SCRATCH_CLUB")
            }

            AcceleratorTrainingViewEffect.NavigateToSubmitScorecard -> {
                navController.navigate(Route.ScratchClubSubmitScorecard.route)
            }

            else -> Unit
        }
    }
}

/**
 * Lays out the tagline centred above one row that holds the two average cards and the submit
 * button. The button is always enabled, and it only forwards the click to the caller.
 */
@Composable
private fun ScratchClubSubmitScorecardCard(
    lastSessionsAverage: Double? = null,
    allTimeAverage: Double? = null,
    tagline: String = "",
    onSubmitClicked: () -> Unit,
) {
    Card(
        shape = RoundedCornerShape(size12),
        backgroundColor = Color.White,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = padding12, vertical = padding8),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = tagline,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )
            Spacer(modifier = Modifier.height(size6))
            Row(verticalAlignment = Alignment.CenterVertically) {
                ScratchClubAverageCard(
                    modifier = Modifier,
                    topLabelResId = R.string.scratch_club_accelerator_training_avg_lessons,
                    value = lastSessionsAverage,
                )
                Spacer(modifier = Modifier.width(size4))
                ScratchClubAverageCard(
                    modifier = Modifier,
                    topLabelResId = R.string.scratch_club_accelerator_training_avg_all_time,
                    value = allTimeAverage,
                )
                Spacer(modifier = Modifier.width(size8))
                PrimaryButton(
                    isFillMaxWidth = false,
                    enabled = true,
                    onClick = onSubmitClicked,
                    text = stringResource(id = R.string.scratch_club_accelerator_training_submit_button)
                )
            }
        }
    }
}

/**
 * A course card in which the whole column is clickable and the StrokeButton calls the same
 * onButtonClick. Tapping either one reaches onTrainingCourseClick with the same id.
 */
@Composable
private fun ScratchClubAccelerationCard(
    name: String = "The Training Program Name Goes Here",
    percentComplete: Int = 20,
    isInProgress: Boolean = false,
    thumbnail: String,
    onButtonClick: () -> Unit
) {
    Card(
        border = BorderStroke(size1, mercury)
    ) {

        Column(
            modifier = Modifier.clickable(onClick = {
                onButtonClick()
            })
        ) {
            // The aspect ratio derives the image height from the card width. For example, 138dp
            // wide gives 70dp tall. FillBounds then stretches the thumbnail to that box without
            // keeping its own proportions.
            AsyncImage(
                model = thumbnail,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
                    .aspectRatio(1.9714285f),
                contentScale = ContentScale.FillBounds,
            )

            Column(
                modifier = Modifier
                    .padding(
                        start = padding8,
                        end = padding8
                    ),
            ) {
                // The fixed 48dp height keeps titles the same height in every card, so progress
                // bars and buttons line up across a row. Longer names are cut off at that height.
                Text(
                    text = name,
                    style = MaterialTheme.typography.subtitle2,
                    modifier = Modifier
                        .padding(bottom = padding24)
                        .height(48.dp),
                    fontSize = 16.sp
                )

                // The percentage is inserted into the string resource as a format argument, for
                // example 20 for the default value.
                Text(
                    text = stringResource(
                        id = R.string.scratch_club_accelerator_training_complete_percent,
                        percentComplete
                    ),
                    modifier = Modifier.padding(bottom = padding4),
                    style = MaterialTheme.typography.overline.copy(color = jumbo)
                )
                // The indicator takes a fraction, so the percentage is divided by 100f. For
                // example, 20 becomes 0.2, a bar one fifth full.
                LinearProgressIndicator(
                    progress = percentComplete / 100f,
                    color = dodgerBlue,
                    backgroundColor = mercury
                )

                // Only the label depends on isInProgress: the continue string when progress is
                // above zero, the start string otherwise. The click action is the same either way.
                StrokeButton(
                    onClick = onButtonClick,
                    text = stringResource(
                        id = if (isInProgress) R.string.scratch_club_accelerator_training_continue else R.string.scratch_club_accelerator_training_start
                    ),
                    contentPadding = PaddingValues(padding4),
                    textStyle = MaterialTheme.typography.subtitle2,
                )
            }
        }

    }
}
