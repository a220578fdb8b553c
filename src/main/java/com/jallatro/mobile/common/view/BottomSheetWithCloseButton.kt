/*
 * Overlays a circular close button on the top-right corner of any sheet content. The outer Box
 * stacks the button row after the content so the button draws on top, and a tap on the button
 * calls the caller's onCloseClicked.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.size40

@Composable
fun BottomSheetWithCloseButton(onCloseClicked: () -> Unit, content: @Composable () -> Unit) {
    // A Box draws its children in order, so drawing content first and the Row second keeps the
    // close button above the content. TopStart only places content, because the Row fills the full
    // width.
    Box(contentAlignment = Alignment.TopStart) {
        content()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = padding20,
                    end = padding20,
                    bottom = 0.dp,
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // Clip comes before clickable so the touch ripple stays inside the circle. Padding
            // comes after clickable, so it shrinks only the icon and the whole size40 circle stays
            // tappable.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(
                        size40,
                    )
                    .clip(CircleShape)
                    .clickable { onCloseClicked() }
                    .padding(size4),
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_circle),
                    contentDescription = null,
                )
            }
        }
    }
}
