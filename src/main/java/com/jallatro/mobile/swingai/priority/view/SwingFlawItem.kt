/*
 * Draws one clickable card for a ranked swing flaw: a colored rank strip, a one-line description
 * with its swing type, a fix button, and a video progress badge. The flaw type picks one color,
 * which is shared by the card border and the rank strip. The video count picks both the progress
 * image and the "n/5" label. The card click and the button both call the same onRowClick callback.
 */
package com.jallatro.mobile.swingai.priority.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.revisedGray
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size10
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size32
import com.jallatro.mobile.common.theme.size40
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.theme.woodsmoke10
import com.jallatro.mobile.common.view.StrokeButton

@Composable
fun SwingFlawItem(
    flawDescription: String,
    swingType: String,
    priorityRank: Int,
    type: SwingFlawType,
    videoCount: Int,
    onRowClick: () -> Unit,
) {

    // TOP_FLAW maps to royalBlue and ACCEPTABLE to silverTree; any other type falls back to
    // woodsmoke. Because one value feeds both the border and the strip, the two always match.
    val circleBackgroundColor = when (type) {
        SwingFlawType.TOP_FLAW -> royalBlue
        SwingFlawType.ACCEPTABLE -> silverTree
        else -> woodsmoke
    }

    // Counts 1 to 5 map to the matching progress image. Zero, negatives and anything above 5 use
    // progress_0, but the label below still prints the raw count, so a count of 7 shows progress_0
    // next to "7/5".
    val progressIcon = when (videoCount) {
        1 -> R.drawable.progress_1
        2 -> R.drawable.progress_2
        3 -> R.drawable.progress_3
        4 -> R.drawable.progress_4
        5 -> R.drawable.progress_5
        else -> R.drawable.progress_0
    }

    // The clip comes before background and clickable, so the white fill and the touch ripple stay
    // inside the rounded corners. IntrinsicSize.Min gives the row a definite height taken from its
    // tallest child, which the rank strip needs in order to fill it.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(size8))
            .border(size1, circleBackgroundColor, RoundedCornerShape(size8))
            .background(Color.White)
            .height(IntrinsicSize.Min)
            .clickable { onRowClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fillMaxHeight resolves against the row's intrinsic height, so the colored strip spans
        // the full card height however tall the text column grows.
        Box(
            modifier = Modifier
                .background(circleBackgroundColor)
                .fillMaxHeight()
                .width(size40),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = priorityRank.toString(),
                style = MaterialTheme.typography.h6.copy(
                    color = Color.White,
                    fontWeight = FontWeight.ExtraBold
                )
            )
        }

        Spacer(Modifier.width(size8))

        // weight(1f) gives this column all the width left after the fixed-width strip, spacers,
        // button and badge. A long description is then ellipsized instead of pushing the button
        // and badge off the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = flawDescription,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2.copy(
                    color = woodsmoke
                )
            )
            // No maxLines is set here, so a long swing type wraps and makes the whole row taller.
            Text(
                text = "In $swingType",
                style = MaterialTheme.typography.body2.copy(
                    color = revisedGray
                )
            )
        }

        Spacer(Modifier.width(size8))

        // Passing onRowClick means tapping the button does exactly what tapping the card does.
        // isFillMaxWidth is false so the button stays sized to its text and leaves room for the
        // column's weight.
        StrokeButton(
            borderStroke = BorderStroke(size1, Color.White),
            buttonColor = ButtonDefaults.outlinedButtonColors(royalBlue, woodsmoke10),
            contentPadding = PaddingValues(horizontal = padding12, vertical = padding4),
            isFillMaxWidth = false,
            onClick = onRowClick,
            text = stringResource(R.string.swing_flaw_item_fix_issue),
            textColor = Color.White,
            textStyle = MaterialTheme.typography.button
        )
        Spacer(Modifier.width(size10))

        // The image and the count label are stacked in this Box, so the label is drawn centered on
        // top of the progress image.
        Box(modifier = Modifier.defaultMinSize(minHeight = size24),
            contentAlignment = Alignment.Center) {
            Image(
                modifier = Modifier.defaultMinSize(minHeight = size32),
                painter = painterResource(id = progressIcon),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )

            Text(
                text = "$videoCount/5",
                style = MaterialTheme.typography.caption.copy(
                    color = woodsmoke
                )
            )
        }
        Spacer(Modifier.width(size16))

    }
}
