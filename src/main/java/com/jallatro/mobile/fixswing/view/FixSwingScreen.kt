/*
 * Draws the fix-swing screen as one scrolling lazy list: a heading built from the swing type, one
 * preview card per fix video, then a next-steps box. The state comes from the Hilt-provided view
 * model, and the list recomposes whenever viewStates emits a new value. Clicks go back to the view
 * model as method references: each card passes its fixNumber to onFixVideoClick, and the box's
 * button calls onRecordAnotherSwingClick.
 */
package com.jallatro.mobile.fixswing.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size10
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.ClickableVideoPreviewCard
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.fixswing.viewmodel.FixSwingViewModel

@Composable
private fun RowScope.PrimaryButtonContent() {
    Icon(ImageVector.vectorResource(id = R.drawable.ic_record), null, tint = Color.White)
    Spacer(Modifier.width(size12))
}

@Composable
fun FixSwingScreen(
    model: FixSwingViewModel = hiltViewModel(),
    ) {
    // The delegated state is read inside the list builder, so each new emission rebuilds the
    // items; collection follows the lifecycle rather than running while the screen is stopped.
    val viewState by model.viewStates.collectAsStateWithLifecycle()

    LazyColumn(
        contentPadding = PaddingValues(padding16),
        verticalArrangement = Arrangement.spacedBy(size16)
    ) {
        item {
            // The swing type fills the placeholder in the title resource, and the heading
            // semantics let accessibility services announce this text as a heading.
            Text(
                text = stringResource(
                    R.string.fix_swing_screen_title,
                    viewState.swingType
                ),
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold),
                    modifier = Modifier
                        .semantics { heading() }
            )
        }

        // Each video gets its own lazy item with no key, so items are known by position. Five
        // videos give five cards between the heading and the next-steps box.
        viewState.fixVideos.forEach { video ->
            item {
                FixVideo(
                    fixNumber = video.fixNumber,
                    onClick = model::onFixVideoClick,
                    thumbnailUrl = video.thumbnailUrl,
                    title = video.title
                )
            }
        }

        item {
            NextStepBox(
                onRecordAnotherSwingClick = model::onRecordAnotherSwingClick
            )
        }
    }
}

/**
 * Shows one fix as a clickable preview card labelled with its number, with the title below it. For
 * fixNumber 3, the label resource is formatted with 3, and a tap calls onClick(3).
 */
@Composable
fun FixVideo(
    fixNumber: Int,
    onClick: (Int) -> Unit,
    thumbnailUrl: String?,
    title: String
) {
    Column {
        ClickableVideoPreviewCard(
            thumbnailUrl = thumbnailUrl,
            label = stringResource(
                R.string.fix_swing_video_label,
                fixNumber
            ),
            onClick = {
                onClick(fixNumber)
            }
        )

        Spacer(
            modifier = Modifier
                .height(padding8)
        )

        Text(
            text = title,
            style = MaterialTheme.typography.subtitle1
        )

        // This trailing gap adds to the list's own 16 spacing, so the space between cards is
        // larger than the space between the heading and the first card.
        Spacer(
            modifier = Modifier
                .height(padding8)
        )
    }
}

@Composable
private fun NextStepBox(onRecordAnotherSwingClick: () -> Unit) {
    // Clip and border use the same rounded shape so the outline follows the clipped corners.
    // Padding comes after the border, so it insets the text and button inside the outline.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(size10))
            .border(
                width = size1,
                color = woodsmoke,
                shape = RoundedCornerShape(size10)
            )
            .padding(padding16),
    ) {
        Text(
            text = stringResource(id = R.string.fix_swing_next_steps),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
        )

        Spacer(modifier = Modifier.height(padding16))

        Text(
            text = stringResource(id = R.string.fix_swing_next_steps_instructions),
            style = MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(padding16))

        // The callback is passed through unchanged, so the button calls the view model directly.
        PrimaryButton(
            onClick = onRecordAnotherSwingClick,
            text = stringResource(R.string.fix_swing_record_another_swing)
        )
    }
}
