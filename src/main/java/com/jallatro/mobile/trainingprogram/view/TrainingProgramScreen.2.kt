package com.jallatro.mobile.trainingprogram.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.alto
import com.jallatro.mobile.common.theme.padding14
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12

@Composable
fun Popover(buttonPosition: Rect?) {
    // When no button position is known yet, nothing is drawn.
    if (buttonPosition != null) {
        // The Rect values are applied directly as dp, and the top is raised by 50 so the box sits
        // above the button. For example, top 200 gives y = 150.dp before the extra 16.dp padding.
        Box(
            modifier = Modifier
                .absoluteOffset(
                    x = buttonPosition.left.dp,
                    y = (buttonPosition.top - 50).dp
                )
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Popover content
            Card(
                modifier = Modifier.padding(8.dp),
                backgroundColor = MaterialTheme.colors.primary
            ) {

            }
        }
    }
}

@Composable
private fun FilterIcon(onClick: () -> Unit) {
    // Clip comes before clickable so the press ripple stays inside the same rounded shape the
    // border draws. The outer padding sits outside the clickable area, and padding14 inside the
    // border sets the icon's inset.
    Box(
        modifier =
            Modifier
                .padding(
                    start = 0.dp, top = padding4, end = padding4,
                    bottom = 0.dp
                )
                .clip(shape = RoundedCornerShape(size12))
                .clickable(onClick = onClick)
                .border(
                    width = size1,
                    color = alto,
                    shape = RoundedCornerShape(size12)
                )
                .padding(padding14),
        contentAlignment = Alignment.TopStart
    ) {
        // contentDescription is null, so screen readers get no label from this icon itself.
        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_filter), contentDescription = null)
    }
}
