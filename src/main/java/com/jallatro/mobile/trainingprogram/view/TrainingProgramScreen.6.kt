package com.jallatro.mobile.trainingprogram.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.view.StrokeButton
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow

// Training focus call-to-action: a balloon tip anchored to a stroked button
// that reports its on-screen position.
@Suppress("LongMethod")
@Composable
fun UpdateTrainingFocusCta(
    builder: Balloon.Builder,
    buttonPosition: Offset,
    density: Density,
    balloonMessage: Int,
    balloonWindow: (BalloonWindow) -> Unit,
    setButtonPosition: (Offset) -> Unit,
    onClick: () -> Unit
) {
    // Bottom and side padding keep the button and its balloon off the screen edges; the top inset
    // is kept smaller so the button sits close to content above.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = padding16, start = padding12, end = padding12, top = padding4)
    ) {

        // buttonPosition is read when the balloon window is initialized, so a position reported by
        // a later layout pass only moves the balloon if the window is updated again through the
        // handle passed to balloonWindow.
        Balloon(
            builder = builder,
            onBalloonWindowInitialized = {
                balloonWindow(it)
                // Place the balloon 50dp below the button's reported position
                it.update(
                    buttonPosition.x.toInt(),
                    buttonPosition.y.toInt() + with(density) { 50.dp.toPx() }.toInt()
                )
            },
            balloonContent = {
                Text(
                    text = stringResource(balloonMessage),
                    color = Color.White
                )
            },
            content = { _ ->
                StrokeButton(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // positionInRoot is relative to the compose root, and the caller's
                            // state is the only link between this callback and the balloon
                            // placement; it fires on every layout pass, so setButtonPosition
                            // should tolerate repeated identical offsets.
                            setButtonPosition(it.positionInRoot())
                        },
                    border = BorderStroke(size1, royalBlue),
                    onClick = { onClick() },
                    text = "Update Training Focus",
                    textStyle = MaterialTheme.typography.button.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                )
            }
        )
    }
}
