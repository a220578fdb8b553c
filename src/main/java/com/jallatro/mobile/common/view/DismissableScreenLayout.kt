/*
 * Builds a screen whose top bar puts an optional back button in its start slot and an optional
 * dismiss button in its end slot, chosen by a ButtonsVisibility value. The caller's content passes
 * unchanged to CustomTopBarScreenLayout. Both buttons are the same clickable box, sized
 * TOP_BAR_HEIGHT by size48, with a centered woodsmoke icon. They differ only in drawable and
 * callback. Callbacks default to no-ops, so a shown button without a handler does nothing when
 * tapped.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT

@Composable
fun DismissableScreenLayout(
    onBackClick: () -> Unit = {},
    onDismissClick: () -> Unit = {},
    buttonVisibility: ButtonsVisibility = ButtonsVisibility.BOTH,
    content: @Composable () -> Unit = {}
) {
    CustomTopBarScreenLayout(
        startContent = {
            if (buttonVisibility == ButtonsVisibility.BOTH || buttonVisibility == ButtonsVisibility.ONLY_BACK_BUTTON) {
                BackButton(onClick = onBackClick)
            }
        },
        endContent = {
            if (buttonVisibility == ButtonsVisibility.BOTH || buttonVisibility == ButtonsVisibility.ONLY_DISMISS_BUTTON) {
                DismissButton(onClick = onDismissClick)
            }
        },
        content = content
    )
}

@Composable
private fun BackButton(onClick: () -> Unit) {
    // The clickable modifier comes before the size modifiers, yet its tap area still covers the
    // whole box.
    Box(modifier = Modifier
        .clickable { onClick() }
        .height(TOP_BAR_HEIGHT)
        .width(size48),
        contentAlignment = Alignment.Center) {
        // With a null contentDescription, accessibility services get no label for this icon.
        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_left_chevron), contentDescription = null,
            tint = woodsmoke)
    }
}

@Composable
private fun DismissButton(onClick: () -> Unit) {
    Box(modifier = Modifier
        .clickable { onClick() }
        .height(TOP_BAR_HEIGHT)
        .width(size48),
        contentAlignment = Alignment.Center) {
        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_circle), contentDescription = null,
            tint = woodsmoke)
    }
}
