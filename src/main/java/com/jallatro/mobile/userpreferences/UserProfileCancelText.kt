/*
 * Row-scoped composable that draws the fixed label "Cancel" in semibold; it can be called only
 * where a RowScope receiver exists.
 */
package com.jallatro.mobile.userpreferences

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.UserProfileCancelText() {
    Text(text = "Cancel", fontWeight = FontWeight.SemiBold)
}
