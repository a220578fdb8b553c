/*
 * Shows a full-screen overlay with a 70% black scrim and a white rounded sheet pinned to the
 * bottom. The sheet shows percentage text, a progress bar, a status line and one or two buttons.
 * Everything shown comes from the view state, and user actions go out only through the two
 * callbacks. The how-to-film button appears only for one exact status string, and the analysis
 * button is enabled only when the state is complete or errored.
 */
package com.jallatro.mobile.swingai.record.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.revisedGray
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.size40
import com.jallatro.mobile.common.theme.size60
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.swingai.record.viewstate.RecordScreenUploadingModalViewState
import com.jallatro.mobile.swingai.record.viewstate.statusText

/**
 * Keeps no state of its own and redraws from the viewState it receives each time.
 */
@Composable
fun RecordScreenUploadingModal(
    viewState: RecordScreenUploadingModalViewState,
    onButtonClick: () -> Unit,
    onHowToClicked: () -> Unit
) {
    // The outer box fills the screen with a transparent background, so the dimming comes only from
    // the scrim child below.
    Box(modifier = Modifier
        .fillMaxHeight()
        .fillMaxWidth()
        .background(Color.Transparent)) {
        // Box children are drawn in order, so this scrim sits under the sheet, and alpha 0.7 on
        // black gives the translucent dimming.
        Box(modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .alpha(0.7f)
            .background(Color.Black))
        // Clip comes before background so the white fill takes the rounded corners; BottomCenter
        // keeps the sheet at the screen's bottom edge.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(size24))
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color.White)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(
                    start = size16,
                    top = size60,
                    end = size16,
                    bottom = size40
                )
            ) {
                // percentComplete is a fraction, and toInt truncates, so 0.456 gives 45.6, then
                // 45, and the text reads "45% Complete".
                Text(
                    text = "${(viewState.percentComplete * 100).toInt()}% Complete",
                    style = MaterialTheme.typography.caption.copy(color = revisedGray)
                )
                Spacer(modifier = Modifier.size(size4))
                // Uses the same fraction as the text above, so the bar and the percentage always
                // match.
                LinearProgressIndicator(
                    progress = viewState.percentComplete,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.size(size24))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    text = viewState.statusText(),
                    style = MaterialTheme.typography.h6.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                // This compares the rendered status text with a literal, so the button only shows
                // if statusText returns exactly this wording.
                if (viewState.statusText() == "Error Analyzing Swing...") {
                    Spacer(modifier = Modifier.size(size24))
                    PrimaryButton(
                        onClick = { onHowToClicked() },
                        enabled = true,
                        text = stringResource(R.string.add_swing_how_to_film),
                        textStyle = MaterialTheme.typography.h6.copy(
                            fontWeight = FontWeight.Bold,
                            fontSize = 18.sp
                        )
                    )
                }
                Spacer(modifier = Modifier.size(size24))

                // Stays disabled while work is in progress and turns on after success or after an
                // error, so the user can move on either way.
                PrimaryButton(
                    enabled = viewState.complete || viewState.error,
                    onClick = onButtonClick,
                    text = "View Analysis"
                )
            }
        }
    }
}
