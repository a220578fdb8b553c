/*
 * Draws the upload progress screen for a swing video, reading the view model's view state in a
 * lifecycle-aware way and pushing the caller's upload state into it. The screen shows a percent
 * label and progress bar, a heading chosen from the state, an extra filming-help button only on
 * error, and an analyze button that is enabled only after the upload finishes. Private helpers map
 * each UploadState to an icon or a string resource. Both helpers throw for NONE, so this UI must
 * only be composed for ERROR, UPLOADED or UPLOADING.
 */
package com.jallatro.mobile.swingai.addswing.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.dodgerBlue
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding40
import com.jallatro.mobile.common.theme.revisedGray
import com.jallatro.mobile.common.theme.size26
import com.jallatro.mobile.common.theme.size40
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.swingai.addswing.viewmodel.UploadSwingViewModel
import com.jallatro.mobile.swingai.addswing.viewstate.AddSwingViewState
import com.jallatro.mobile.swingai.addswing.viewstate.UploadState

@Composable
fun UploadSwingResult(
    state: UploadState = UploadState.UPLOADED,
    onAnalyzeClick: () -> Unit,
    onHowToClicked: () -> Unit,
    viewModel: UploadSwingViewModel
) {
    // Collection pauses when the lifecycle drops below started, so progress updates only reach the
    // screen while it is visible.
    val viewState by viewModel.viewStates.collectAsStateWithLifecycle()
    // This writes the caller's state into the collected view state object on every recomposition,
    // so the view state follows the state parameter.
    viewState.uploadState = state
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = padding16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A zero-size Spacer with top padding still takes up that padding. Together with the next
        // Spacer, this leaves a 36 plus 20 gap above the label.
        Spacer(modifier = Modifier.padding(top = padding36))
        Spacer(modifier = Modifier.height(padding20))
        // This step requires percentComplete to be non-null, because the !! throws a
        // NullPointerException otherwise. The fraction is scaled and truncated, so 0.427 becomes
        // 42.7, then 42, and the label reads "42% Complete".
        Text(
            text = "${(viewState.percentComplete?.times(100))!!.toInt()}% Complete",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Left,
            style = MaterialTheme.typography.caption.copy(color = revisedGray)
        )
        Spacer(modifier = Modifier.height(padding4))
        // The bar is drawn only when a fraction exists, and the indicator takes it directly in the
        // 0 to 1 range.
        viewState.percentComplete?.let {
            LinearProgressIndicator(
                progress = it,
                modifier = Modifier.fillMaxWidth(),
                color = dodgerBlue
            )
        }
        Spacer(modifier = Modifier.height(padding20))
        // The heading semantics let accessibility services treat this state text as a section
        // heading.
        Text(
            text = stringResource(id = state.toDescription()),
            modifier = Modifier.semantics { heading() },
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )
        Spacer(modifier = Modifier.height(padding20))
        // Only ERROR maps to this string resource, so the filming-help button appears just for
        // failed uploads.
        if (state.toDescription() == R.string.add_swing_upload_error) {
            PrimaryButton(
                text = stringResource(R.string.add_swing_how_to_film),
                onClick = onHowToClicked,
                enabled = true,
                textStyle = MaterialTheme.typography.h6.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                ),
            )
            Spacer(modifier = Modifier.height(padding20))
        }
        // Analysis can only start once the state is UPLOADED. In ERROR and UPLOADING the button is
        // shown but disabled.
        PrimaryButton(
            text = stringResource(id = R.string.add_swing_analyze),
            enabled = state == UploadState.UPLOADED,
            onClick = onAnalyzeClick
        )
        Spacer(modifier = Modifier.height(padding40))
    }
}

/**
 * Picks the visual for each state: a cross for ERROR, a check mark for UPLOADED, and a spinner
 * while UPLOADING. The viewState parameter is not read.
 */
@Composable
private fun UploadStateIcon(state: UploadState, viewState: AddSwingViewState) {
    when (state) {
        UploadState.ERROR -> Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_x),
            contentDescription = null,
            modifier = Modifier.size(size40),
            tint = woodsmoke
        )

        UploadState.UPLOADED -> Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_mark),
            contentDescription = null,
            modifier = Modifier.size(size48),
            tint = woodsmoke
        )

        UploadState.UPLOADING -> CircularProgressIndicator(
            modifier = Modifier.size(size26),
        )

        // NONE has no visual, so reaching it here stops composition with an exception.
        UploadState.NONE -> throw IllegalStateException(
            "Unsupported upload state. This UI should not be shown for $state stat"
        )
    }
}

@StringRes
private fun UploadState.toDescription(): Int {
    return when (this) {
        UploadState.ERROR -> R.string.add_swing_upload_error
        UploadState.UPLOADED -> R.string.add_swing_uploaded
        UploadState.UPLOADING -> R.string.add_swing_uploading
        // With state NONE, the first call in UploadSwingResult (for the heading text) throws
        // before any buttons are composed.
        UploadState.NONE -> throw IllegalStateException(
            "Unsupported upload state. This UI should not be shown for $this state"
        )
    }
}
