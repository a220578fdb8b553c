/*
 * Renders the record-and-track screen from the view model's viewStates StateFlow, collected while
 * the lifecycle is started. Every date pick and tap goes to a view model handler. Navigation
 * happens only in the effect block at the end, which reacts to viewEffects and then calls
 * viewEffectProcessed. chartListHeaders sets the order of the average rows, and valueOf maps each
 * chart type to its field of the averages model. rememberMarker gives charts a white value label
 * on a royal blue shape.
 */
package com.jallatro.mobile.scratchclub.recordandtrack

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.view.ConfirmationDialog
import com.jallatro.mobile.common.view.DatePicker
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.addFullScreenChartRouteWithArgs
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker

/**
 * One header cell per chart, in the order the averages and the full-screen charts show them.
 */
val chartListHeaders = listOf(
    ChartHeaderCellData(R.string.record_and_track_score_header, chartType = ChartType.SCORE),
    ChartHeaderCellData(
        R.string.record_and_track_chipping_and_bunkers_header,
        R.string.record_and_track_chipping_and_bunkers_subheader,
        ChartType.CHIPPING
    ),
    ChartHeaderCellData(
        R.string.record_and_track_putting_header,
        R.string.record_and_track_putting_subheader,
        ChartType.PUTTING
    ),
    ChartHeaderCellData(
        R.string.record_and_track_mental_game_header,
        R.string.record_and_track_mental_game_subheader,
        ChartType.MENTAL
    ),
    ChartHeaderCellData(
        R.string.record_and_track_wedge_game_header,
        R.string.record_and_track_wedge_game_subheader,
        ChartType.WEDGE
    ),
    ChartHeaderCellData(
        R.string.record_and_track_driving_header,
        R.string.record_and_track_driving_subheader,
        ChartType.DRIVING
    ),
    ChartHeaderCellData(
        R.string.record_and_track_ball_striking_header,
        R.string.record_and_track_ball_striking_subheader,
        ChartType.STRIKING
    ),
)

/**
 * The chart marker: the value under the touched point on a royal blue label.
 */
@Composable
fun rememberMarker(): CartesianMarker =
    rememberDefaultCartesianMarker(
        label = rememberTextComponent(
            color = Color.White,
            background = rememberShapeComponent(fill(royalBlue)),
        )
    )

/**
 * The record-and-track tab: the date range, the averages of the rounds in it (each opening its
 * full-screen chart), the submitted scorecards with edit and delete, and the submit button.
 */
@Composable
fun ScratchClubRecordAndTrackScreen(
    navController: NavController,
    viewModel: ScratchClubRecordAndTrackViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel
) {
    // Without an initial value this collects a StateFlow, starting from its current value;
    // collection pauses while the lifecycle is below STARTED.
    val state by viewModel.viewStates.collectAsStateWithLifecycle()

    // verticalScroll is outside the padding, so the padding scrolls with the content. spacedBy
    // puts padding8 between every direct child, including each divider, score row and button row
    // emitted by the loops below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(padding16),
        verticalArrangement = Arrangement.spacedBy(padding8)
    ) {
        Text(
            stringResource(R.string.record_and_track_date_range),
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold)
        )
        // Both pickers take weight 1f, so they split the row equally after the spacer.
        Row(verticalAlignment = Alignment.CenterVertically) {
            DatePicker(
                modifier = Modifier.weight(1f),
                date = state.datePickerState.startDate,
                onDatePicked = viewModel::onStartDateSelected
            )
            Spacer(modifier = Modifier.width(padding8))
            DatePicker(
                modifier = Modifier.weight(1f),
                date = state.datePickerState.endDate,
                onDatePicked = viewModel::onEndDateSelected
            )
        }
        Text(
            stringResource(R.string.record_and_track_average_header),
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold)
        )
        // One row per header, in list order; the chart type reaches both handlers in its toString
        // form.
        chartListHeaders.forEach { header ->
            AverageRow(
                header = header,
                value = state.averageScore.valueOf(header.chartType),
                onChartClick = { viewModel.onFullScreenChartClick(header.chartType.toString()) },
                onImproveClick = { viewModel.onDrillClick(header.chartType.toString()) }
            )
        }
        // The click only reaches the view model; any navigation to the submit form comes back as a
        // view effect.
        PrimaryButton(
            onClick = viewModel::onSubmitScorecardClick,
            text = stringResource(R.string.scratch_club_submit_button)
        )
        // Weights 1, 2 and 1 match the score rows below, so the columns line up: the course column
        // takes half the width, and date and score a quarter each.
        Row {
            Text(
                stringResource(R.string.record_and_track_date_header),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.subtitle2
            )
            Text(
                stringResource(R.string.record_and_track_course_header),
                modifier = Modifier.weight(2f),
                style = MaterialTheme.typography.subtitle2
            )
            Text(
                stringResource(R.string.record_and_track_score_header),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.subtitle2
            )
        }
        // A divider comes before each record, so one also sits between the column headers and the
        // first record.
        state.scores.forEach { record ->
            Divider()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(record.recordDate, modifier = Modifier.weight(1f))
                Text(record.course, modifier = Modifier.weight(2f))
                Text(record.scoreFinal.toString(), modifier = Modifier.weight(1f))
            }
            // Records without a recordId show as a row with no edit or delete buttons; the id is
            // converted with toLong for the handlers.
            record.recordId?.let { recordId ->
                Row {
                    TextButton(
                        onClick = { viewModel.onEditScoreClick(recordId.toLong()) },
                        content = lambda1
                    )
                    TextButton(
                        onClick = { viewModel.onDeleteScoreClick(recordId.toLong()) },
                        content = lambda2
                    )
                }
            }
        }
    }

    // The dialog stays composed while deleteDialogShown is true, so closing it depends on the view
    // model clearing that flag in its confirm or cancel handler.
    if (state.deleteDialogShown) {
        ConfirmationDialog(
            title = stringResource(R.string.scratch_club_submit_scorecard_delete_dialog_title),
            message = stringResource(R.string.scratch_club_submit_scorecard_delete_dialog_body),
            affirmativeText = stringResource(R.string.delete),
            negativeText = stringResource(R.string.cancel),
            onConfirm = viewModel::onExitDeleteDialogConfirm,
            onDismiss = viewModel::onDeleteDialogCancel,
            sharedViewModel = sharedViewModel
        )
    }

    // Starts at null, so nothing is handled before the first emission.
    val viewEffect by viewModel.viewEffects.collectAsStateWithLifecycle(initialValue = null)
    // Keyed on the effect: the block reruns when a new effect is unequal to the previous one, and
    // an equal effect arriving right after does not rerun it.
    LaunchedEffect(viewEffect) {
        // Edit appends the record id to the edit route, so id 42 gives that route followed by /42.
        // The full-screen chart route is built from the view model's state at this moment plus the
        // effect's chart type. The drill list route ends in the section's id.
        when (val effect = viewEffect) {
            is ScratchClubRecordAndTrackViewEffect.NavigateToEditScorecard ->
                navController.navigate("${Route.ScratchClubEditScorecard.route}/${effect.recordId}")

            ScratchClubRecordAndTrackViewEffect.NavigateToSubmitScorecard ->
                navController.navigate(Route.ScratchClubSubmitScorecard.route)

            is ScratchClubRecordAndTrackViewEffect.NavigateToFullScreenChart ->
                navController.navigate(
                    Route.ScratchClubFullScreenChart.addFullScreenChartRouteWithArgs(
                        viewModel.currentViewState,
                        effect.chartType
                    )
                )

            is ScratchClubRecordAndTrackViewEffect.NavigateToPracticeDrillsTrainingListScreen ->
                navController.navigate("${Route.ScratchClubPracticeDrillList.route}/${effect.section.id}")

            // No effect yet, or none since the last one was processed, so there is nothing to do
            // and viewEffectProcessed is skipped below.
            null -> {}
        }
        // Reported only after a non-null effect has been acted on, once navigate has returned.
        if (viewEffect != null) viewModel.viewEffectProcessed()
    }
}

@Composable
private fun AverageRow(
    header: ChartHeaderCellData,
    value: String,
    onChartClick: () -> Unit,
    onImproveClick: () -> Unit
) {
    // background and clickable come before padding, so the white fill and the touch area that
    // opens the chart both include the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable(onClick = onChartClick)
            .padding(padding8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Newlines in the header text are removed so it shows on one line in this row.
            Text(
                stringResource(header.header).replace("\n", ""),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold)
            )
            // The subheader is shown only when set; the score header is built without one.
            header.subHeader?.let { Text(stringResource(it), style = MaterialTheme.typography.caption) }
        }
        Text(value, style = MaterialTheme.typography.h6, modifier = Modifier.padding(horizontal = padding8))
        // The score has no drill to improve it, as on the full-screen chart.
        if (header.chartType != ChartType.SCORE) {
            TextButton(onClick = onImproveClick) {
                Text(stringResource(R.string.record_and_track_improve_button_text), color = royalBlue)
            }
        }
    }
}

/**
 * Picks the formatted average for a chart type; PUTTING, for example, reads putts. With the
 * model's defaults, each value shows 0.0.
 */
private fun ScratchClubRecordAndTrackAverageScoreUiModel.valueOf(chartType: ChartType): String =
    when (chartType) {
        ChartType.SCORE -> score
        ChartType.CHIPPING -> chipping
        ChartType.PUTTING -> putts
        ChartType.MENTAL -> mentalGame
        ChartType.WEDGE -> wedge
        ChartType.DRIVING -> driving
        ChartType.STRIKING -> striking
    }
