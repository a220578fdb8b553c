package com.jallatro.mobile.scratchclub.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.size8

/**
 * Leading content for a RowScope row: a lock icon followed by an 8-unit gap. Color.Unspecified
 * keeps the drawable's own colours instead of tinting it. The icon is decorative, so its content
 * description is null.
 */
internal val membershipCardIconContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_swingfix_ai_lock),
        contentDescription = null,
        tint = Color.Unspecified
    )
    Spacer(modifier = Modifier.size(size8))
}
