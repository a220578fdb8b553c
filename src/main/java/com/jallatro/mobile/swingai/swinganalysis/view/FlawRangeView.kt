/*
 * Draws a black panel, 136dp high, that shows one measured swing value against its acceptable spec
 * range. FlawRangeView stacks the formatted value, the slider and an inside/outside caption.
 * FlawRangeSliderView lays a white track with two labelled edge ticks and hands the dot to
 * FlawRangeIndicatorView, which maps the value onto the track. Horizontal placement is done with
 * empty spacer Columns sized to a fraction of the row width. The acceptable flag only picks
 * colours and the caption; nothing here derives it from the numbers.
 */
package com.jallatro.mobile.swingai.swinganalysis.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size2
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size56
import com.jallatro.mobile.common.theme.size8

@Composable
fun FlawRangeView(
    flawActual: Double,
    flawUpperSpec: Double,
    flawLowerSpec: Double,
    measurement: String,
    acceptable: Boolean
) {
    // The caption follows the caller's acceptable flag alone, so a value between the specs is
    // still labelled outside if the flag is false.
    val insideOutsideStr = stringResource(
        if (acceptable) R.string.swing_analysis_inside_acceptable_range
        else R.string.swing_analysis_outside_acceptable_range
    )
    Box(
        modifier = Modifier
            .background(color = Color.Black)
            .fillMaxWidth()
            .height(136.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(size8)) {
            // Actual value with unit, large bold text
            val unit = if (measurement == "degrees") "°" else "\""
            // %.1f rounds to one decimal in the default locale, so 12.345 with "degrees" shows
            // 12.3° (12,3° where a comma is the decimal separator); the colour matches the
            // indicator dot.
            Text(
                text = "${String.format("%.1f", flawActual)}$unit",
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.h5.copy(
                    color = if (acceptable) silverTree else Color.Red,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center
                )
            )
            // Range slider
            FlawRangeSliderView(
                flawActual = flawActual,
                flawUpperSpec = flawUpperSpec,
                flawLowerSpec = flawLowerSpec,
                measurement = measurement,
                acceptable = acceptable
            )
            // Inside/Outside acceptable range label
            Text(
                text = insideOutsideStr,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.caption.copy(
                    color = Color.White,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Composable
fun FlawRangeSliderView(
    flawActual: Double,
    flawUpperSpec: Double,
    flawLowerSpec: Double,
    measurement: String,
    acceptable: Boolean
) {
    // Only the exact string "degrees" yields a degree sign; any other measurement, including an
    // empty one, gets a double-quote mark.
    val unit = if (measurement == "degrees") "°" else "\""
    // Unlike the headline value, these use Double's own toString, so 10 renders as 10.0 and long
    // fractions are not rounded.
    val lower = "$flawLowerSpec$unit"
    val upper = "$flawUpperSpec$unit"

    // The track, both ticks and the dot are stacked in one Box, so each child is placed
    // independently from the top-left corner.
    Box(
        modifier = Modifier
            .padding(size8)
            .fillMaxWidth()
            .height(size56)
    ) {
        // Main line
        Box(
            modifier = Modifier
                .padding(top = size12)
                .fillMaxWidth()
                .height(size2)
                .background(Color.White)
        )

        // Left edge indicator
        Row(modifier = Modifier.fillMaxWidth()) {
            // The lower tick sits at a fixed 22% of the width whatever the spec values are; only
            // the dot moves with the data.
            Column(modifier = Modifier.fillMaxWidth(0.22f)) {}
            FlawRangeEdgeIndicatorView(text = lower)
        }

        // Right edge indicator
        Row(modifier = Modifier.fillMaxWidth()) {
            // The upper tick is likewise fixed, at 70% of the width.
            Column(modifier = Modifier.fillMaxWidth(0.7f)) {}
            FlawRangeEdgeIndicatorView(text = upper)
        }

        // Position indicator dot
        FlawRangeIndicatorView(
            flawActual = flawActual,
            flawUpperSpec = flawUpperSpec,
            flawLowerSpec = flawLowerSpec,
            acceptable = acceptable
        )
    }
}

@Composable
fun FlawRangeEdgeIndicatorView(text: String) {
    // Top padding of size12 matches the track's offset, so the tick hangs down from the track with
    // its label below.
    Column(
        modifier = Modifier.padding(top = size12),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Vertical line
        Row(
            modifier = Modifier
                .width(size2)
                .height(size16)
                .background(Color.White)
        ) {}
        // Value text
        Text(
            text = text,
            style = MaterialTheme.typography.caption.copy(
                color = Color.White,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Treats the track as the spec range widened by half its width on each side, which puts the specs
 * at 25% and 75%. For lower 10 and upper 20 the track spans 5 to 25, so a value of 12 gives (12 −
 * 5) / 20 = 0.35, and 40 is clamped to 25, giving 1.0.
 */
@Composable
fun FlawRangeIndicatorView(
    flawActual: Double,
    flawUpperSpec: Double,
    flawLowerSpec: Double,
    acceptable: Boolean
) {
    // Extend the spec range by half its width on each side and place the value within it
    val range = flawUpperSpec - flawLowerSpec
    val offset = range / 2
    val leftEdge = flawLowerSpec - offset
    val rightEdge = flawUpperSpec + offset
    // Values outside the extended range are pinned to its nearest edge. If upper equals lower,
    // both edges are equal, so the dot is placed at the middle of the track.
    val clamped = minOf(maxOf(flawActual, leftEdge), rightEdge)
    // The 0.92 cap keeps the 24dp dot from being pushed past the right end; in the example above,
    // 1.0 becomes 0.92. The equal-edge check avoids dividing zero by zero when the specs are
    // equal.
    val fraction = if (rightEdge == leftEdge) 0.5
    else minOf((clamped - leftEdge) / (rightEdge - leftEdge), 0.92)
    val acceptableColor = if (acceptable) silverTree else Color.Red

    Row(modifier = Modifier.fillMaxWidth()) {
        // The empty Column takes that fraction of the row width, so the dot's left edge, not its
        // centre, lands at the computed position.
        Column(modifier = Modifier.fillMaxWidth(fraction.toFloat())) {}
        Box(contentAlignment = Alignment.Center) {
            // Outer white circle
            Canvas(modifier = Modifier.size(size24)) {
                // drawCircle with no radius fills its Canvas, so the 20dp coloured circle drawn
                // over it leaves a 2dp white ring.
                drawCircle(color = Color.White)
            }
            // Inner colored circle
            Canvas(modifier = Modifier.size(20.dp)) {
                drawCircle(color = acceptableColor)
            }
        }
    }
}
