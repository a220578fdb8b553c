/*
 * Shows a two-column grid of practice drill cards for one training, driven by the view state that
 * the Hilt-provided view model emits. For each drill the screen computes an all-time average score
 * and an average over the five most recent records, then hands both to a card. A drill with
 * records counts as in progress: its card shows the two averages and a continue button. A drill
 * without records shows a clickable no-results note and a start button. Both the note and the
 * button navigate to the drill's details route.
 */
package com.jallatro.mobile.scratchclub.practice.drills

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.dodgerBlue
import com.jallatro.mobile.common.theme.fontSize10
import com.jallatro.mobile.common.theme.hintOfRed
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.size0
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.size56
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.view.StrokeButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.scratchclub.practice.ScratchClubAverageCard
import com.jallatro.mobile.scratchclub.practice.ScratchClubTrainingListHeader

/**
 * Fixed column count for the grid, so each row holds two cards side by side.
 */
private const val NUMBER_OF_COLUMNS = 2
const val PRACTICE_DRILLS_TRAINING_CARD_ARG_KEY = "practice_drills_card_uri"

/**
 * Recomposes whenever the view model emits a new state. The header's click callback is an empty
 * lambda, so tapping it does nothing here.
 */
@Composable
fun ScratchClubPracticeDrillListScreen(
    navController: NavController,
    viewModel: ScratchClubPracticeDrillsViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates arriving while the screen is in the background are not applied until it returns.
    val viewState: ScratchClubPracticeDrillsViewState by viewModel.viewStates.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScratchClubTrainingListHeader(
            viewState.trainingName,
            stringResource(R.string.scratch_club_practice_drills),
            viewState.numberOfResults,
            {},
        )
        // The grid fills the remaining height under the header and uses the same padding8 gap
        // between rows and columns as on its sides.
        LazyVerticalGrid(
            columns = GridCells.Fixed(NUMBER_OF_COLUMNS),
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = padding8),
            verticalArrangement = Arrangement.spacedBy(padding8),
            horizontalArrangement = Arrangement.spacedBy(padding8),
        ) {
            // The all-time average is the sum of all scores divided by their count, for example
            // scores 8, 6 and 10 give 24 / 3 = 8.0. For the recent average, takeLast(5) on an
            // unsorted list only supplies the divisor, which is min(5, size) either way. With
            // three records both averages are 8.0. With seven records only the five latest by date
            // are summed and the sum is divided by 5.
            viewState.items.forEach { drill ->
                val allAverages = drill.records
                    .map { it.score }
                    .sum() / drill.records.map { it.score }.count()
                // Average of the five most recent records
                val last5Avg = drill.records
                    .sortedBy { it.date }
                    .takeLast(5)
                    .map { it.score }
                    .sum() / drill.records.takeLast(5).map { it.score }
                    .count()
                // Each drill becomes its own grid item, added without a key, so items are
                // identified by their position in the list.
                item {
                    // Having any record is what marks a drill as in progress, which decides the
                    // averages row and the button label. The click opens the details route with
                    // the drill's id appended as a path segment.
                    ScratchClubAccelerationCard(
                        drill.name,
                        drill.tagline,
                        drill.thumbnail,
                        averageLastSessions = last5Avg,
                        averageAllTime = allAverages,
                        drill.records.isNotEmpty(),
                        onButtonClick = {
                            navController.navigate("${Route.ScratchClubPracticeDrillDetails.route}/${drill.id}")
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows one drill card: a cropped thumbnail, then a two-line name and a two-line tagline. Below
 * these sit either two average tiles or the no-results note, and then a button. onButtonClick is
 * shared by the button and the note.
 */
@Composable
private fun ScratchClubAccelerationCard(
    name: String,
    description: String,
    thumbnail: String,
    averageLastSessions: Double?,
    averageAllTime: Double?,
    isInProgress: Boolean,
    onButtonClick: () -> Unit,
) {
    Card(
        border = BorderStroke(width = size1, color = mercury),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fixed aspect ratio together with Crop gives every thumbnail the same height for
            // a given column width, whatever size the image is.
            AsyncImage(
                model = thumbnail,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.9714285f),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.height(size8))
            Column(
                modifier = Modifier
                    .padding(padding8),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With minLines and maxLines both set to 2, short names still take two lines,
                // which keeps cards in the same grid row at matching heights.
                Text(
                    text = name,
                    style = MaterialTheme.typography.caption,
                    maxLines = 2,
                    minLines = 2,
                )
                Spacer(Modifier.height(size4))
                Text(
                    text = description,
                    style = MaterialTheme.typography.caption.copy(
                        color = jumbo,
                        fontSize = fontSize10
                    ),
                    maxLines = 2,
                    minLines = 2,
                )
                Spacer(Modifier.height(size24))
                // The two average tiles each get weight 1f, so they split the row width equally
                // around the padding8 gap.
                if (isInProgress) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        ScratchClubAverageCard(
                            Modifier.weight(1f),
                            R.string.scratch_club_accelerator_training_avg_lessons,
                            averageLastSessions,
                        )
                        Spacer(Modifier.width(padding8))
                        ScratchClubAverageCard(
                            Modifier.weight(1f),
                            R.string.scratch_club_accelerator_training_avg_all_time,
                            averageAllTime
                        )
                    }
                } else {
                    // Passing onButtonClick here makes tapping the note act the same as tapping
                    // the start button.
                    NoResultsForDrillText(Modifier, onClick = onButtonClick)
                }
                Spacer(Modifier.height(size8))
                // The button is always enabled. Its label switches between continue and start on
                // the same isInProgress flag as the section above.
                StrokeButton(
                    enabled = true,
                    text = stringResource(
                        id = if (isInProgress) {
                            R.string.scratch_club_practice_drills_continue
                        } else {
                            R.string.scratch_club_practice_drills_start
                        }
                    ),
                    onClick = onButtonClick,
                    textStyle = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

/**
 * Builds the no-results message as one annotated string and places it in a fixed-height, flat,
 * rounded card. The modifier from the caller is applied to that card.
 */
@Composable
private fun NoResultsForDrillText(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The start text and the highlighted text come from two separate resources, joined by one
    // space.
    val label = buildAnnotatedString {
        append(stringResource(R.string.scratch_club_practice_drills_no_tracked_results_start_text))
        append(" ")
        // Only the second resource's text gets the dodgerBlue span style. The first part keeps the
        // caption style's color.
        withStyle(SpanStyle(color = dodgerBlue)) {
            append(stringResource(R.string.scratch_club_practice_drills_no_tracked_results_underlined_text))
        }
    }
    // With elevation size0 the card casts no shadow, so only the mercury border outlines it
    // against the drill card.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(size56),
        shape = RoundedCornerShape(size = size12),
        backgroundColor = hintOfRed,
        border = BorderStroke(
            width = size1,
            color = mercury,
        ),
        elevation = size0,
    ) {
        Box(
            modifier = Modifier.padding(
                horizontal = padding8,
                vertical = padding12,
            ),
            contentAlignment = Alignment.Center,
        ) {
            // The clickable modifier sits on the Text rather than on the card, so only the text's
            // own bounds respond to taps, not the padding around it.
            Text(
                text = label,
                modifier = Modifier.clickable { onClick() },
                fontSize = fontSize10,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
