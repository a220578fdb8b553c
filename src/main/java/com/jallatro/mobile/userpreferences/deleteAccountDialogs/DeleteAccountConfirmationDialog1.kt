package com.jallatro.mobile.userpreferences.deleteAccountDialogs

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R

/**
 * Draws only the close glyph with no click handling, so the caller must attach the dismiss action.
 * Gray tint replaces the drawable's own colours.
 */
@Composable
fun CloseIconDialog1() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.collapse),
        contentDescription = "Close",
        tint = Color.Gray
    )
}
