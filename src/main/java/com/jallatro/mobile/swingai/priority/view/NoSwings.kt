package com.jallatro.mobile.swingai.priority.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.size12

/**
 * Same record icon as the no-flaw row, but the 12 gap is a Spacer inside the row, so it also
 * separates whatever follows; the icon itself carries no padding.
 */
private val noSwingsIcon: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_record),
        contentDescription = null,
        tint = Color.White
    )
    Spacer(modifier = Modifier.width(size12))
}
