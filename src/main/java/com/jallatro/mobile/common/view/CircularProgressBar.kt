/*
 * Draws a circular progress indicator on a Canvas. A full ring in pathColor forms the track, and
 * an arc in progressBarColor starts at the top and sweeps clockwise in proportion to progress.
 * Both use the same stroke width and are inset by half of it so they stay inside the square
 * canvas.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

import com.jallatro.mobile.common.theme.size40

private val DEFAULT_CIRCULAR_PROGRESS_BAR_RADIUS = size40

@Composable
fun CircularProgressBar(
    modifier: Modifier = Modifier,
    pathColor: Color,
    progress: Float,
    progressBarColor: Color,
    diameter: Dp = DEFAULT_CIRCULAR_PROGRESS_BAR_RADIUS,
    strokeWidth: Dp,
) {
    Canvas(
        modifier = modifier
            .size(diameter)
    ) {
        // 270 degrees points to twelve o'clock, because Canvas angles start at three o'clock and
        // grow clockwise.
        val topStartAngle = 270f
        // progress is a fraction of a full turn: 0.25 sweeps 90 degrees.
        val totalSweepAngle = 360f * progress
        // Need to add this half-stroke-width offset to keep circle inside canvas bounds
        val drawOffset = strokeWidth.toPx() / 2f
        // Only the width is read, since size(diameter) makes the canvas square. A 40px canvas with
        // a 4px stroke gives a drawOffset of 2 and an arcWidth of 36.
        val arcWidth = size.width - 2f * drawOffset

        // Background
        drawCircle(
            color = pathColor,
            radius = arcWidth / 2f,
            style = Stroke(width = strokeWidth.toPx())
        )

        // Progress bar
        drawArc(
            color = progressBarColor,
            startAngle = topStartAngle,
            sweepAngle = totalSweepAngle,
            useCenter = false,
            topLeft = Offset(drawOffset, drawOffset),
            size = Size(arcWidth, arcWidth),
            style = Stroke(
                width = strokeWidth.toPx(),
                cap = StrokeCap.Round
            ),
        )
    }
}
