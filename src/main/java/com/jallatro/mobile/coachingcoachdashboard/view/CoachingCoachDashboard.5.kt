package com.jallatro.mobile.coachingcoachdashboard.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallatro.mobile.common.theme.messageBubbleGray
import com.jallatro.mobile.common.theme.messageLogosGray

/**
 * Circular icon bubble with a count badge in the accent color and a caption below; tapping
 * anywhere on the bubble or badge calls onClick, but the caption is outside the clickable area.
 */
@Composable
fun MessageBubble(
    image: ImageVector,
    color: Color,
    text: String,
    isSelected: Boolean,
    amount: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The outer box stacks its children, so the count badge declared after the bubble draws on
        // top of it, pinned to the top-end corner; the 6.dp padding on the bubble is what lets the
        // badge overhang its edge.
        Box(modifier = Modifier.clickable { onClick.invoke() }, contentAlignment = Alignment.TopEnd) {
            // Both branches have the same layout and differ only in the 1.dp border in the accent
            // color, so the selected bubble shows no size change or shift.
            if (isSelected) {
                Box(modifier = Modifier.padding(top = 6.dp, end = 6.dp), contentAlignment = Alignment.TopStart) {
                    Box(modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape)
                        .border(1.dp, color, CircleShape)
                        .background(messageBubbleGray),
                        contentAlignment = Alignment.Center) {
                        // The icon is scaled up by a quarter inside the 52.dp circle and has no
                        // content description, so the caption is the only label.
                        Icon(imageVector = image, contentDescription = null, modifier = Modifier.scale(1.25f), tint = messageLogosGray)
                    }
                }
            } else {
                Box(modifier = Modifier.padding(top = 6.dp, end = 6.dp), contentAlignment = Alignment.TopStart) {
                    Box(modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape)
                        .background(messageBubbleGray),
                        contentAlignment = Alignment.Center) {
                        Icon(imageVector = image, contentDescription = null, modifier = Modifier.scale(1.25f), tint = messageLogosGray)
                    }
                }
            }
            // The badge is a fixed 20.dp circle and the text is not clipped to fit, so counts of
            // three or more digits may not fit inside it at 12.sp.
            Box(modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(color), contentAlignment = Alignment.TopStart) {
                Text(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    text = amount.toString(),
                    color = Color.White,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
            }
        }

        Text(
            text = text,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
