package com.jallatro.mobile.fixswing.view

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
 * Lays out a record icon then a 12-size gap, so button text placed after it in the same row sits
 * spaced from the icon.
 */
@Composable
private fun RowScope.PrimaryButtonContent() {
    // The icon passes null as its content description, so accessibility services skip it.
    Icon(ImageVector.vectorResource(id = R.drawable.ic_record), null, tint = Color.White)
    Spacer(Modifier.width(size12))
}
