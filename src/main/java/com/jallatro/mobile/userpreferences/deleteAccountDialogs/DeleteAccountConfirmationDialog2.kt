package com.jallatro.mobile.userpreferences.deleteAccountDialogs

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R

/**
 * Has no click handler of its own; the enclosing dialog must make it clickable. The "Close"
 * description is what screen readers announce.
 */
@Composable
fun CloseIconDialog2() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.collapse),
        contentDescription = "Close",
        tint = Color.Gray
    )
}
