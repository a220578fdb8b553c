/*
 * Row-scoped composable that shows a dropdown item's string as text with default styling.
 */
package com.jallatro.mobile.userpreferences

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.DropdownMenuItemLabel(item: String) {
    Text(text = item)
}
