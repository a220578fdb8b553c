/*
 * Wraps the Material dropdown menu so it shows as a dark panel with rounded corners and a thin
 * outline, using theme colours and sizes. The caller holds the expanded state and must clear it in
 * the dismiss callback.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.tundora
import com.jallatro.mobile.common.theme.woodsmoke

/**
 * Expanded state, dismiss callback and content pass straight through to DropdownMenu; only the
 * styling is added here.
 */
@Composable
fun RoundedDropDownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The menu surface takes its shape from the theme's medium shape, so round it here.
    MaterialTheme(shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(size = size12))) {
        // The caller's modifier sits outside the added fill and border. The border uses the same
        // size12 radius as the theme override, so its corners line up with the rounded menu
        // surface.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier
                .background(woodsmoke)
                .border(
                    shape = RoundedCornerShape(size = size12),
                    color = tundora,
                    width = size1,
                ),
            content = content,
        )
    }
}
