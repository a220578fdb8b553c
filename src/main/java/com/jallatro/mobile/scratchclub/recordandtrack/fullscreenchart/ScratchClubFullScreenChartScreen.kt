/*
 * Shows one score-tracker metric as a landscape line chart, with an optional button that opens
 * drills for that metric and a button that goes back. The screen collects the view model's state,
 * finds the header whose chart type matches the view model's current chart type, and turns each
 * record into a y value keyed by its index. It hands those values to a Vico model producer off the
 * main thread. It also labels the x axis with each record's date. View effects from the view model
 * drive navigation to the drill list, and a Route extension builds the query-string route that
 * carries the date range and chart type into this screen.
 */
package com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.cartesianLayerPadding
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.common.data.rememberExtraLambda
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size32
import com.jallatro.mobile.common.util.LOCAL_DATE_FORMATTER
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.scratchclub.recordandtrack.ChartType
import com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackViewState
import com.jallatro.mobile.scratchclub.recordandtrack.chartListHeaders
import com.jallatro.mobile.scratchclub.recordandtrack.rememberMarker
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Query-argument keys written by addFullScreenChartRouteWithArgs, so the navigation destination
 * must read arguments under these same names.
 */
const val SCORE_TRACKER_END_DATE_ARG_KEY = "SCORE_TRACKER_END_DATE_ARG_KEY"
const val SCORE_TRACKER_START_DATE_ARG_KEY = "SCORE_TRACKER_START_DATE_ARG_KEY"
const val SCORE_TRACKER_CHART_TYPE_ARG_KEY = "SCORE_TRACKER_CHART_TYPE_ARG_KEY"


/**
 * The lint check against fixing orientation from code is suppressed because the screen sets
 * landscape itself in the DisposableEffect below.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun ScratchClubFullScreenChartScreen(
    navController: NavController,
    viewModel: ScratchClubFullScreenChartViewModel = hiltViewModel()
) {
    val state = viewModel.viewStates.collectAsStateWithLifecycle()
    val producer = remember { CartesianChartModelProducer() }
    val context = LocalContext.current
    // The cast assumes the composition's context is an Activity and throws ClassCastException if
    // it is not.
    val activity = context as Activity
    // Landscape is requested while this screen is shown, and the previous orientation is
    // restored when leaving it.
    val previousOrientation = rememberSaveable { activity.requestedOrientation }
    // rememberSaveable keeps the orientation captured on first entry across activity recreation,
    // so the value restored later is the earlier one, not landscape.
    DisposableEffect(activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        onDispose {
            // When disposal comes from a configuration change, such as the rotation this screen
            // causes, the landscape request is kept and nothing is restored.
            if (!activity.isChangingConfigurations) {
                activity.requestedOrientation = previousOrientation
            }
        }
    }
    // The enum's toString is compared with the stored chart type string, and first throws
    // NoSuchElementException if no header matches.
    val header =
        chartListHeaders.first { it.chartType.toString() == viewModel.currentViewState.chartType }
    // The map is rebuilt on every recomposition, and its keys are the record indices 0..n-1,
    // inserted in order.
    val records = mutableMapOf<Int, Float>()
    // Until data arrives, the composable returns here and shows nothing, so the chart and effects
    // below enter composition only once data is present.
    val scoreTrackerData = state.value.scoreTrackerData ?: return
    when (header.chartType) {
        // A missing score is plotted as 0f rather than skipped, so every record keeps its index
        // and x position.
        ChartType.SCORE ->
            scoreTrackerData.data.forEachIndexed { index, scoreTrackerRecord ->
                records[index] = scoreTrackerRecord.score?.toFloat() ?: 0f
            }

        ChartType.CHIPPING ->
            scoreTrackerData.data.forEachIndexed { index, scoreTrackerRecord ->
                records[index] = scoreTrackerRecord.chippingPercentage.toFloat()
            }

        ChartType.PUTTING ->
            scoreTrackerData.data.forEachIndexed { index, scoreTrackerRecord ->
                records[index] = scoreTrackerRecord.putting.toFloat()
            }

        ChartType.MENTAL ->
            scoreTrackerData.data.forEachIndexed { index, scoreTrackerRecord ->
                records[index] = scoreTrackerRecord.mentalGame.toFloat()
            }

        ChartType.WEDGE ->
            scoreTrackerData.data.forEachIndexed { index, scoreTrackerRecord ->
                records[index] = scoreTrackerRecord.wedgeGame1.toFloat()
            }

        ChartType.DRIVING ->
            scoreTrackerData.data.forEachIndexed { index, scoreTrackerRecord ->
                records[index] = scoreTrackerRecord.driving.toFloat()
            }

        ChartType.STRIKING ->
            scoreTrackerData.data.forEachIndexed { index, scoreTrackerRecord ->
                records[index] = scoreTrackerRecord.ballStriking.toFloat()
            }

        else -> {}
    }
    // mutableMapOf keeps insertion order, so keys and values line up; for example {0:72f, 1:75f}
    // becomes [(0f,72f), (1f,75f)].
    val xToDates = records.keys.map { it.toFloat() }.zip(records.values)
    // Keyed on Unit, this fills the producer once when the effect first enters composition, and
    // later changes to the records do not run it again.
    LaunchedEffect(Unit) {
        // The producer transaction runs on the Default dispatcher, so building the series stays
        // off the main thread.
        withContext(Dispatchers.Default) {
            producer.runTransaction {
                lineSeries {
                    series(xToDates.map { it.first }, xToDates.map { it.second })
                }
            }
        }
    }
    // The pattern prints the day and short month name, such as "5 Mar", in the default locale.
    val formatter = DateTimeFormatter.ofPattern("d MMM")
    // The x value is the record index, labelled with that record's date
    val bottomAxisValueFormatter =
        CartesianValueFormatter { _, x, _ ->
            val index = x.toInt()
            // x is converted back to a list index, so this lookup depends on the x values being
            // exactly the record indices set above.
            scoreTrackerData.data[index].date.format(formatter)
        }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Header strings may contain line breaks, and these are removed so the title fits
                // on one line.
                Text(
                    stringResource(header.header).replace("\n", ""),
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold)
                )
                header.subHeader?.let {
                    Text(
                        stringResource(header.subHeader),
                        modifier = Modifier.padding(top = 4.dp),
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
            // The weighted spacer takes the free width, which pushes the buttons to the end of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            // The score chart has no improve button. For other charts, onDrillClick receives the
            // chart type string, and the resulting view effect is handled at the end of this
            // function.
            if (header.chartType != ChartType.SCORE) {
                PrimaryButton(
                    modifier = Modifier.padding(
                        horizontal = padding16,
                        vertical = padding8
                    ),
                    onClick = {
                        viewModel.onDrillClick(header.chartType.toString())
                    },
                    text = "${
                        stringResource(R.string.record_and_track_improve_button_text)
                    } ${stringResource(header.header)}".replace("\n", "")
                )
            }
            // Popping the back stack leaves this screen, which disposes the effect above and
            // restores the earlier orientation.
            ExpandChartButton(
                onClick = {
                    navController.popBackStack()
                }
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            val marker = rememberMarker()
            val lineFill = remember { LineCartesianLayer.LineFill.single(fill(royalBlue)) }
            val line = LineCartesianLayer.rememberLine(fill = lineFill)
            CartesianChartHost(
                chart = rememberCartesianChart(
                    rememberLineCartesianLayer(lineProvider = LineCartesianLayer.LineProvider.series(line)),
                    startAxis = VerticalAxis.rememberStart(),
                    bottomAxis = HorizontalAxis.rememberBottom(
                        guideline = null,
                        itemPlacer = remember {
                            // Remembered so the same placer instance is reused across
                            // recompositions.
                            HorizontalAxis.ItemPlacer.segmented()
                        },
                        valueFormatter = bottomAxisValueFormatter
                    ),
                    marker = marker,
                    layerPadding = cartesianLayerPadding(scalableStart = 16.dp, scalableEnd = 16.dp),
                    persistentMarkers = rememberExtraLambda(marker) {
                        // A persistent marker is pinned at x = 0, so the first record's value
                        // stays highlighted without a touch.
                        marker.at(0f)
                    }
                ),
                modelProducer = producer,
                modifier = Modifier,
                zoomState = rememberVicoZoomState(
                    zoomEnabled = false
                )
            )
        }
    }
    // Collection starts with null, so no effect is handled until the view model emits one.
    val viewEffect = viewModel.viewEffects.collectAsStateWithLifecycle(null)
    // The effect restarts whenever a different effect value arrives. Navigation appends the drill
    // section's id as a path segment of the drill-list route.
    LaunchedEffect(viewEffect.value) {
        viewEffect.value?.let {
            when (it) {
                is ScratchClubFullScreenChartViewEffect.NavigateToPracticeDrillsTrainingListScreen -> {
                    navController.navigate(
                        "${Route.ScratchClubPracticeDrillList.route}/${it.section.id}"
                    )
                }
            }
        }
    }
}

/**
 * A 32 by 32 dp clickable box with a centered icon and no content description, used here to leave
 * the full-screen chart.
 */
@Composable
private fun ExpandChartButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .height(size32)
            .width(size32),
        contentAlignment = Alignment.Center
    ) {
        Box(
            contentAlignment = Alignment.TopEnd
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.change_to_portrait_ui),
                contentDescription = null
            )
        }
    }
}

/**
 * Builds "<route>?<start key>=<start>&<end key>=<end>&<chart type key>=<chartType>". The dates are
 * formatted with LOCAL_DATE_FORMATTER, and chartType is inserted as given, without URL encoding.
 */
fun Route.addFullScreenChartRouteWithArgs(viewState: ScratchClubRecordAndTrackViewState, chartType: String) : String {
    return this.route + "?" + listOf(
        "$SCORE_TRACKER_START_DATE_ARG_KEY=${LOCAL_DATE_FORMATTER.format(viewState.datePickerState.startDate)}",
        "$SCORE_TRACKER_END_DATE_ARG_KEY=${LOCAL_DATE_FORMATTER.format(viewState.datePickerState.endDate)}",
        "$SCORE_TRACKER_CHART_TYPE_ARG_KEY=$chartType"
    ).joinToString("&")
}
