/*
 * Draws a horizontally scrolling column chart with a left value axis in Jetpack Compose, plus two
 * functions that build axis tick values. BarChart gets a symmetric tick list from setAxisTicks,
 * keeps the half that matches the sign of the data and orders it top to bottom. It then splits a
 * fixed 240.dp height evenly over those ticks. The axis canvas draws the tick labels and stores
 * the y position of the zero tick in zeroOffset, and every bar canvas uses that shared state as
 * its baseline. generateDynamicYAxisTicks builds an ascending, evenly stepped tick list by a
 * separate rule.
 */
package com.jallatro.mobile.dashboard.view

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.common.theme.benefitsGray
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.util.formatDecimal
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow

/**
 * Decimal places kept when snapping the axis step; setAxisTicks scales by 10^2 = 100 so it can
 * work in whole hundredths.
 */
const val TICK_PRECISION = 2
/**
 * Headroom factor: the largest data magnitude is stretched by 20% before ticks are picked, so the
 * outer tick lies beyond the tallest bar.
 */
const val AXIS_MAX_EXPAND_RATE = 1.2

/**
 * Draws one bar per non-zero entry of yValues, each with a value label and the x label at the same
 * index. If xValues is shorter, the missing labels are blank. selectedFilter sets how many leading
 * bars are highlighted. The scroll state and nested scroll connection come from the caller, who
 * therefore owns the scroll position.
 */
@Composable
fun BarChart(
    xValues: List<String>,
    yValues: List<Float>,
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    nestedScrollConnection: NestedScrollConnection,
    selectedFilter: Int = 0
) {

    val convertedColumnWidth = 24.dp
    val filteredColor = royalBlue
    val lineColor = Color.Gray
    val density = LocalDensity.current
    val convertedMaxHeight = 240.dp
    val padding = 40.dp

    // These flags pick which half of the symmetric tick list is kept. Data with both signs leaves
    // both flags false and keeps every tick. For [3, 0, 8] isAllPositiveOrZero is true; for [-2,
    // 0] isAllNegativeExceptZero is true.
    val isAllNegativeExceptZero = yValues.any { it < 0f } && !yValues.any { it > 0f }
    val isAllPositiveOrZero = yValues.any { it >= 0f } && !yValues.any { it < 0f }

    // Computed again whenever yValues changes. yValues must be non-empty,
    // since max() and min() throw on an empty list.
    val generatedYValues by remember(yValues) {
        mutableStateOf(

            setAxisTicks(
                Axis(
                    dataMax = yValues.max(),
                    dataMin = yValues.min()
                ), 6
            ).let {

                // setAxisTicks returns ticks from most negative to most positive, so reversing
                // puts the largest at index 0, the top row. For data [10, 25] the step is 10, and
                // this yields [30, 20, 10, 0].
                val filteredYValues = when {
                    isAllPositiveOrZero -> it.filter { it >= 0f }.reversed()
                    isAllNegativeExceptZero -> it.filter { it <= 0f }.reversed()
                    else -> it.reversed()
                }

                filteredYValues
            }.map { it.formatDecimal().toFloat() })
    }

    val stepSize by remember(generatedYValues) {
        // Gap between adjacent ticks in data units. It is positive because the list is descending,
        // and it needs at least two ticks. In the [30, 20, 10, 0] example it is 10.
        mutableFloatStateOf(generatedYValues[0] - generatedYValues[1])
    }

    // The chart height is fixed at 240.dp. componentHeightPx holds its pixel value, converted once
    // with the density seen on first composition.
    var componentHeight by remember {
        mutableStateOf(convertedMaxHeight)
    }

    var componentHeightPx by remember {
        mutableFloatStateOf(with(density) { convertedMaxHeight.toPx() })
    }

    // Pixel gap between tick rows: the full height divided by the tick count. With four ticks and
    // 480px (240.dp at density 2), each row is 120px.
    val stepPositive by remember(generatedYValues) {
        derivedStateOf {
            componentHeightPx.div(generatedYValues.size)
        }
    }

    // Pixel y of the zero tick. The axis canvas writes it while drawing, and the bar canvases read
    // it inside their draw blocks, so a new value makes them draw again on the new baseline. It is
    // 0 until the axis has drawn.
    var zeroOffset by remember {
        mutableFloatStateOf(0f)
    }

    // The extra 15.dp below the chart height leaves room for the rotated x labels, which are
    // offset below the bars.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(componentHeight + 15.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // Bars and axis share one column that scrolls horizontally, inset 40.dp from the start.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(start = padding)
                .horizontalScroll(scrollState)
                .nestedScroll(nestedScrollConnection),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Columns
                yValues.forEachIndexed { index, yValue ->
                    if (yValue != 0f) {
                        // Zero values get no column and no x label. Later bars therefore move left
                        // but still take their label by their original index.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // The value becomes a signed pixel length: stepPositive pixels per
                            // stepSize data units. With 120px rows, step 10 and yValue 25, the bar
                            // is 300px tall. A positive bar's rectangle starts at zeroOffset minus
                            // that length, and a negative bar's starts at zeroOffset, so both grow
                            // away from the zero row.
                            Canvas(
                                modifier = Modifier
                                    .width(convertedColumnWidth),
                                onDraw = {

                                    val startPositive =
                                        stepPositive * yValue / stepSize

                                    val lastIndex = when (selectedFilter) {
                                        // Bars at index <= lastIndex get the highlight color.
                                        // Filter 1 marks only the first bar, 2 the first three, 3
                                        // five, 4 ten and 5 twenty; any other value marks every
                                        // bar.
                                        1 -> 0
                                        2 -> 2
                                        3 -> 4
                                        4 -> 9
                                        5 -> 19
                                        else -> yValues.size - 1
                                    }

                                    val positive = yValue >= 0f

                                    with(density) {
                                        val textPaint = Paint().apply {
                                            color = woodsmoke.hashCode()
                                            textSize = 9.sp.toPx()
                                            typeface =
                                                Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
                                        }

                                        val differenceNegative =
                                            abs((generatedYValues[0] - generatedYValues[1])) + abs(
                                                generatedYValues.min()
                                            )
                                        differenceNegative.let {
                                            if (it < 5f && it > -5f && it != 0f) it.toString() else abs(
                                                it.toInt()
                                            ).toString()
                                        }
                                        val positiveText = yValue.formatDecimal()
                                        val negativeText = abs(yValue).formatDecimal()

                                        // Positive values are written 5.dp above the bar top.
                                        // Negative values are written as "+" and their magnitude,
                                        // 12.dp below the bar end; both are measured from
                                        // zeroOffset.
                                        drawContext.canvas.nativeCanvas.drawText(
                                            if (positive) positiveText else "+" + negativeText,
                                            0f,
                                            if (positive) zeroOffset - abs(startPositive) - 5.dp.toPx() else zeroOffset + abs(
                                                startPositive
                                            ) + 12.dp.toPx(),
                                            textPaint
                                        )
                                    }

                                    drawRect(
                                        color = if (index <= lastIndex) filteredColor else lineColor,
                                        topLeft = Offset(
                                            0f,
                                            if (yValue > 0f) (zeroOffset - startPositive) else zeroOffset
                                        ),
                                        size = Size(
                                            convertedColumnWidth.toPx(),
                                            abs(startPositive)
                                        ),
                                    )
                                }
                            )

                            // x-axis label
                            Text(
                                text = if (index in xValues.indices) xValues[index] else "",
                                modifier = Modifier
                                    .offset(y = componentHeight + 15.dp)
                                    .graphicsLayer(rotationZ = -45f)
                                    .padding(end = 8.dp),
                                style = MaterialTheme.typography.overline.copy(
                                    color = jumbo,
                                    fontSize = 7.sp
                                )
                            )
                        }
                    }
                }
            }

            // This axis canvas is drawn after the bars, and it is where zeroOffset gets its value.
            Canvas(modifier = Modifier
                .height(componentHeight)
                .fillMaxWidth(),
                onDraw = {
                    with(density) {

                        // The first label's baseline sits 12.sp down so its glyphs stay inside the
                        // canvas. The bottom axis line is offset by the same 12.sp, so the last
                        // row lands on it.
                        var yPosition = 12.sp.toPx() + 0f

                        // Both flags together say whether every tick is non-negative. Only in that
                        // case does an extra label go above the top tick.
                        val pointSum = generatedYValues.any { it > 0f }
                        val negativeSum = generatedYValues.any { it < 0f }

                        // Extra label above the top tick when all ticks are non-negative
                        if (pointSum && !negativeSum) {
                            // For ticks [30, 20, 10, 0] this writes 40 (step plus top tick) in the
                            // first row and moves every tick down one row. With 120px rows, the
                            // zero tick ends at 12.sp + 480px, on the bottom axis line.
                            val positiveText = generatedYValues.filter { it >= 0f }

                            if (positiveText.size >= 2) {
                                val textPaint = Paint().apply {
                                    color = jumbo.hashCode()
                                    textSize = 9.sp.toPx()
                                    isAntiAlias = true
                                }

                                val differencePositive =
                                    abs((generatedYValues[0] - generatedYValues[1])) + generatedYValues.max()
                                val topText = differencePositive.let {
                                    if (it < 5f && it > -5f && it != 0f) abs(it).toString() else abs(it.toInt()).toString()
                                }

                                drawContext.canvas.nativeCanvas.drawText(
                                    topText,
                                    0f,
                                    yPosition,
                                    textPaint
                                )

                                yPosition += stepPositive
                            }
                        }

                        // Each tick takes the next row from top to bottom, and the row of the 0
                        // tick becomes the bars' baseline.
                        for (yValue in generatedYValues) {

                            val positive = yValue >= 0f

                            val textPaint = Paint().apply {
                                color = jumbo.hashCode()
                                textSize = 9.sp.toPx()
                                isAntiAlias = true
                            }

                            if (yValue == 0f) {
                                zeroOffset = yPosition
                            }

                            // Magnitudes strictly between -5 and 5, other than 0, keep their
                            // fraction; all others are cut to an integer. So 2.5 prints as "2.5",
                            // and 14.67 prints as "14".
                            val text = yValue.let {
                                if (it < 5f && it > -5f && it != 0f) abs(it).toString() else abs(it.toInt()).toString()
                            }

                            // Negative ticks are shown as "+" followed by their magnitude, the
                            // same form the bar labels use.
                            drawContext.canvas.nativeCanvas.drawText(
                                if (positive) text else "+" + text,
                                0f,
                                yPosition,
                                textPaint
                            )

                            yPosition += stepPositive
                        }

                        // Extra label below the bottom tick
                        val positiveAndZeroText = generatedYValues.filter { it <= 0f }
                        // Drawn when at least two ticks are zero or below, that is, when the data
                        // has negatives. It writes step plus the magnitude of the lowest tick one
                        // row below the last tick. With seven ticks from 30 to -30, it reads +40
                        // and lands at 12.sp plus the full height, on the bottom axis line.
                        if (positiveAndZeroText.size >= 2) {
                            val textPaint = Paint().apply {
                                color = jumbo.hashCode()
                                textSize = 9.sp.toPx()
                                isAntiAlias = true
                            }

                            val differenceNegative =
                                abs((generatedYValues[0] - generatedYValues[1])) + abs(generatedYValues.min())
                            val negativeText = differenceNegative.let {
                                if (it < 5f && it > -5f && it != 0f) it.toString() else abs(it.toInt()).toString()
                            }

                            drawContext.canvas.nativeCanvas.drawText(
                                "+" + negativeText,
                                0f,
                                yPosition,
                                textPaint
                            )

                            yPosition += stepPositive
                        }

                        // vertical axis line
                        drawLine(
                            color = benefitsGray,
                            start = Offset(20.dp.toPx(), 0f),
                            end = Offset(
                                20.dp.toPx(),
                                componentHeightPx + 12.sp.toPx()
                            ),
                            strokeWidth = 1.dp.toPx()
                        )


                        // bottom axis line
                        drawLine(
                            color = benefitsGray,
                            start = Offset(20.dp.toPx(), componentHeightPx + 12.sp.toPx()),
                            end = Offset(size.width, componentHeightPx + 12.sp.toPx()),
                            strokeWidth = 1.dp.toPx()
                        )
                    }
                })

        }
    }
}

/**
 * Ticks start from the data minimum and advance by a fixed step while they stay at or below the
 * maximum. When all values are equal, the ticks start at 0 instead.
 */
fun generateDynamicYAxisTicks(yValues: List<Float>): List<Float> {
    // One value gives two ticks, two values give three, and anything else gives six.
    val X_AXIS_MAX_TICK_COUNT = when (yValues.size) {
        1 -> 2
        2 -> 3
        else -> 6
    }
    // An empty list returns [0] before min and max are read, so the fallbacks after them never
    // apply here.
    if (yValues.isEmpty()) return listOf(0f)

    val minVal = yValues.minOrNull() ?: 0f
    val maxVal = yValues.maxOrNull() ?: 0f

    val x_step: Float
    val x_values = mutableListOf<Float>()

    // With equal values the step is the value divided by half the count, truncated. Two values of
    // 9 give count 3, half 1 (integer division), step 9 and ticks [0, 9, 18]. All zeros use step
    // 1.
    if (minVal == maxVal) {
        x_step = if (minVal == 0f) 1f else (minVal / (X_AXIS_MAX_TICK_COUNT / 2)).toInt().toFloat()
        var value = 0f
        for (i in 0 until X_AXIS_MAX_TICK_COUNT) {
            x_values.add(value)
            value += x_step
        }
        return x_values
    } else {
        // For [0, 10, 20] the count is 6 and the step is 4, giving 0, 4, 8, 12, 16 and 20.
        x_step = (maxVal - minVal) / (X_AXIS_MAX_TICK_COUNT - 1)
    }

    var value = minVal
    while (value <= maxVal) {
        x_values.add(value)
        value += x_step
    }

    // Thêm giá trị 0 nếu cần (khi x_values chưa có 0 và minVal < 0 < maxVal)
    if (!x_values.contains(0f) && minVal < 0f && maxVal > 0f) {
        x_values.add(0f)
    }

    // Sorting places an added 0 in order. For [-3, 7] the count is 3 and the step is 5, so the
    // ticks are -3, 2, 7; adding 0 gives [-3, 0, 2, 7].
    return x_values.sorted()
}

/**
 * Returns tickCount / 2 * 2 + 1 ticks, symmetric around 0 and ascending. tickCount must be at
 * least 2, because the modulo by halfTickCount throws ArithmeticException when that is 0. Example
 * with max 37, min -5: 37 * 1.2 = 44.4 becomes "44", then 4400, which is bumped to 4401 (divisible
 * by 3). The step is 14.67 and the ticks are -44.01 through 44.01.
 */
fun setAxisTicks(axis: Axis, tickCount: Int): List<Float> {

    val dataMax = max(abs(axis.dataMax), abs(axis.dataMin))
    val dataMaxAdj = dataMax * AXIS_MAX_EXPAND_RATE

    val formatted = String.format(Locale.US, "%.2g", dataMaxAdj)
    val numberOfDecimalPlaces = 10.0.pow(TICK_PRECISION)

    // Works in whole hundredths so the divisibility loop can use integer modulo.
    var formattedInt = (formatted.toDouble() * numberOfDecimalPlaces).toInt()

    val halfTickCount = tickCount / 2

    // Increase till dividable by tickCount / 2
    while (formattedInt % halfTickCount != 0) {
        formattedInt++
    }

    // Dividing by halfTickCount gives one step, and dividing by 100 returns to data units, so
    // halfTickCount steps reach the padded maximum.
    val formattedFloat =
        (formattedInt.toDouble() / halfTickCount / numberOfDecimalPlaces).toDouble()

    val ticks = mutableListOf<Float>()
    for (i in -halfTickCount..halfTickCount) {
        // Each tick is rounded to two decimals through a string, so multiples such as 14.67 * 3
        // come out as 44.01.
        val format = String.format(Locale.US, "%.2f", formattedFloat * i)

        ticks.add(format.toFloat())
    }

    // All-zero data gives a step of 0, so every returned tick is 0.0.
    return ticks
}

@Preview
@Composable
fun HandicapColumnChartPreview() {
    JallaTroTheme {
    }
}
