package com.jallatro.mobile.coaching

import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallatro.mobile.coaching.viewstate.CoachingViewState
import com.jallatro.mobile.common.theme.pinkSwan
import com.jallatro.mobile.common.theme.royalBlue

private fun readAcceptedTerms(
    state: MutableState<Boolean>
): Boolean {
    return state.value
}

private fun setAcceptedTerms(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

@Composable
fun VideoPreview(uri: Uri?) {
    val context = LocalContext.current
    Log.d("VideoPreview", "Selected Video URI: $uri")
    // Decode the selected URI into a bitmap for the preview
    val previewImageBitmap = remember(uri) {
        uri?.let {
            try {
                // openInputStream may return null, and decodeStream returns null for data it
                // cannot decode. Either way no image is shown. A video URI usually decodes to null
                // here.
                val bitmap = context.contentResolver.openInputStream(it)?.let { inputStream ->
                    BitmapFactory.decodeStream(inputStream).also { inputStream.close() }
                }
                bitmap
            } catch (e: Exception) {
                Log.e("VideoPreview", "Error decoding bitmap: ${e.message}")
                null
            }
        }
    }
    Log.d("VideoPreview", "Preview Image Bitmap: $previewImageBitmap")
    // Nothing is laid out when there is no bitmap, so the 200dp slot collapses.
    previewImageBitmap?.let { bitmap ->
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(8.dp),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun CustomProgressBar(
    progress: ProgressStep,
    numberOfSteps: Int,
    modifier: Modifier = Modifier,
    normColor: Color = pinkSwan,
    highlightColor: Color = royalBlue,
    circleRadius: Dp = 12.dp,
    lineWidth: Dp = 4.dp,
) {
    Canvas(modifier = modifier) {
        val width = size.width
        val height = size.height
        val circleY = height / 2
        // Steps sit evenly between 15% and 85% of the width. With width 400 and 3 steps, the
        // spacing is 280 / 2 = 140, so centers fall at 60, 200 and 340. When numberOfSteps is 1
        // the divisor is 0 and the spacing is NaN or infinite, but i * spacing is only used with i
        // = 0.
        val circleSpacing = (width * 0.85f - width * 0.15f) / (numberOfSteps.toFloat() - 1)
        val startX = width * 0.15f
        // Base line across the whole width
        drawLine(
            color = normColor,
            start = Offset(0f, circleY),
            end = Offset(width, circleY),
            strokeWidth = lineWidth.toPx() * 0.5f
        )
        // Highlighted line leading up to the first step
        drawLine(
            color = highlightColor,
            start = Offset(0f, circleY),
            end = Offset(startX, circleY),
            strokeWidth = lineWidth.toPx()
        )
        var prevX = startX
        for (i in 0 until numberOfSteps) {
            val circleX = startX + i * circleSpacing
            // Every step up to and including progress.stepValue is active. Steps before it get a
            // checkmark, the step equal to it gets a white dot, and later steps show their 1-based
            // number.
            val isActive = i <= progress.stepValue
            val circleColor = if (isActive) highlightColor else normColor
            // Draw circle
            drawCircle(
                color = circleColor,
                radius = circleRadius.toPx(),
                center = Offset(circleX, circleY)
            )

            if (isActive) {
                if (i != progress.stepValue) {
                    // Checkmark for completed steps
                    val checkPath = Path().apply {
                        moveTo(circleX - circleRadius.toPx() * 0.4f, circleY)
                        lineTo(circleX - circleRadius.toPx() * 0.1f, circleY + circleRadius.toPx() * 0.3f)
                        lineTo(circleX + circleRadius.toPx() * 0.4f, circleY - circleRadius.toPx() * 0.5f)
                    }
                    drawPath(
                        path = checkPath,
                        color = Color.White,
                        style = Stroke(width = lineWidth.toPx() * 0.5f)
                    )
                } else {
                    // Dot marking the current step
                    drawCircle(
                        color = Color.White,
                        radius = circleRadius.toPx() * 0.4f,
                        center = Offset(circleX, circleY)
                    )
                }
            }

            // Draw text label if not active
            if (!isActive) {
                // Compose's DrawScope has no text call here, so the label is drawn through the
                // platform canvas. The offsets roughly center a single digit inside the circle, so
                // numbers with two digits will sit off-center.
                drawContext.canvas.nativeCanvas.drawText(
                    (i + 1).toString(),
                    circleX - circleRadius.toPx() / 2.25f,
                    circleY + circleRadius.toPx() / 2,
                    Paint().apply {
                        color = Color.White.toArgb()
                        textSize = circleRadius.toPx() * 1.5f
                    }
                )
            }
            // Draw highlighted line between current and previous circle
            if (isActive && i > 0) {
                // At STEP_THREE, each active step also extends the highlight from its right edge
                // to the end of the width. This fills the tail of the base line, which is
                // otherwise left pink.
                if (progress == ProgressStep.STEP_THREE) {
                    drawLine(
                        color = highlightColor,
                        start = Offset(prevX + circleRadius.toPx(), circleY),
                        end = Offset(circleX - circleRadius.toPx(), circleY),
                        strokeWidth = lineWidth.toPx()
                    )
                    drawLine(
                        color = highlightColor,
                        start = Offset(circleX + circleRadius.toPx(), circleY),
                        end = Offset(width, circleY),
                        strokeWidth = lineWidth.toPx()
                    )
                } else {
                    // Segments stop one radius short of each circle's center, so they meet the
                    // circle edges and do not cross the filled circles.
                    drawLine(
                        color = highlightColor,
                        start = Offset(prevX + circleRadius.toPx(), circleY),
                        end = Offset(circleX - circleRadius.toPx(), circleY),
                        strokeWidth = lineWidth.toPx()
                    )
                }
            }
            // prevX holds the previous center so the next segment can start at that circle's right
            // edge.
            prevX = circleX
        }
    }
}

private fun readCoachingState(state: State<CoachingViewState>): CoachingViewState = state.value

private fun setVideoUri(state: MutableState<Uri?>, uri: Uri?) {
    state.value = uri
}

private fun setPreviewBitmap(state: MutableState<android.graphics.Bitmap?>, bitmap: android.graphics.Bitmap?) {
    state.value = bitmap
}

private fun setText(state: MutableState<String>, value: String) {
    state.value = value
}

val videoURL = ""
