/*
 * Drawer content slot that draws a white left chevron followed by a size16 spacer.
 */
package com.jallatro.mobile.nav.drawer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.size16

/**
 * Kept as a composable lambda value rather than a function, so it can be passed straight into a
 * slot parameter.
 */
internal val DrawerChevronIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_left_chevron),
        contentDescription = null,
        tint = Color.White
    )

    Spacer(modifier = Modifier.size(size16))
}
