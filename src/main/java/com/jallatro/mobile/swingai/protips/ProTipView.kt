/*
 * Renders a single pro tip as a stateless Compose layout: a header row with Back, a "Pro Tips"
 * title, a position counter and a close icon, then a bordered box pairing the flaw title with its
 * advice, then one primary button. The caller passes the tip and the total count and owns all
 * navigation through the three callbacks, so showing another tip means recomposing with a
 * different tip. Back's colour and behaviour and the button label depend only on tip.index.
 */
package com.jallatro.mobile.swingai.protips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.disabledGray
import com.jallatro.mobile.common.theme.messageLogosGray
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.view.ClickableText
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.data.swingai.api.ProTip

/**
 * tip.index is read as 1-based: index 1 marks the first tip, and the counter prints it as is, so
 * index 3 with totalTips 5 reads "3 of 5".
 */
@Composable
fun ProTipView(
    tip: ProTip,
    totalTips: Int,
    backClick: () -> Unit,
    nextClick: () -> Unit,
    closeClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(PaddingValues(horizontal = padding20)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween pushes Back to the left edge and the counter and icon group to the right
        // edge, leaving the title between them; the title is centred only when both side groups
        // have equal width.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = size8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // "Back" is disabled on the first tip
            ClickableText(
                text = "Back",
                onClick = { if (tip.index == 1) {} else backClick() },
                style = MaterialTheme.typography.h6.copy(
                    color = if (tip.index == 1) disabledGray else royalBlue,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = "Pro Tips",
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
            )
            // The counter and the close icon share this inner Row so SpaceBetween treats them as
            // one right-hand item.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${tip.index} of $totalTips",
                    style = MaterialTheme.typography.caption.copy(
                        color = messageLogosGray
                    )
                )
                Spacer(modifier = Modifier.size(size8))
                // Tapping the icon calls closeClick at any index, including the first and last
                // tips.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_x_circle),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        closeClick()
                    },
                    tint = punch
                )
            }
        }

        // The top padding before the border separates the box from the header, and the padding
        // after it insets the content from the drawn line; swapping their order would change where
        // the border sits.
        Row(
            modifier = Modifier
                .padding(top = size8)
                .border(
                    width = size1,
                    brush = SolidColor(Color.Black),
                    shape = RoundedCornerShape(size16)
                )
                .padding(size8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon sits in its own Column, so with the Row's Top alignment it stays level with
            // the first line of text when the advice wraps onto several lines.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_no_circle),
                    contentDescription = null,
                    tint = punch
                )
            }
            Spacer(modifier = Modifier.size(size8))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = tip.flawTitle,
                    style = MaterialTheme.typography.caption.copy(
                        color = punch,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Text(
                    text = tip.proTips,
                    style = MaterialTheme.typography.caption
                )
            }
        }
        Spacer(modifier = Modifier.size(size8))
        // The label is chosen by tip.index == 5 alone, not by totalTips: index 5 shows "Continue
        // Swing Analysis" and every other index shows "Next", and both labels call the same
        // nextClick, so the caller decides what that tap does.
        PrimaryButton(
            text = if (tip.index == 5) {
                "Continue Swing Analysis"
            } else {
                "Next"
            },
            onClick = nextClick
        )
        // The bottom spacer matches the one above the button, leaving equal space on both sides of
        // it.
        Spacer(modifier = Modifier.size(size8))
    }
}
