package com.jallatro.mobile.swingai.priority.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding12

/**
 * Decorative record icon for a row slot; no content description, so screen readers skip it. The
 * gap after it comes from end padding rather than a separate spacer.
 */
private val noSwingFlawIcon: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_record),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.padding(end = padding12)
    )
}
