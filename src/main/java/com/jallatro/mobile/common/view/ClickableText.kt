/*
 * Shows a tappable text label with optional trailing content, centered in one row that forwards
 * taps to the caller.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun ClickableText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    style: TextStyle = MaterialTheme.typography.button,
    text: String,
    endAccessory: @Composable RowScope.() -> Unit = {},
) {
    // Clickable is chained after the caller's modifier, so the whole row, accessory included, is
    // the tap target.
    Row(
        modifier = modifier.clickable { onClick.invoke() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = style,
        )
        // Runs the accessory in the row's scope, placing it after the text; the default empty
        // lambda adds nothing.
        endAccessory.invoke(this)
    }
}
