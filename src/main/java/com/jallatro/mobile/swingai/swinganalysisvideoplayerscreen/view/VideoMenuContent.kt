/*
 * Fills a dropdown menu with two items, delete video and download, and wires each item straight to
 * its own callback.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jallatro.mobile.R

/**
 * The ColumnScope receiver means this can only be called inside column content, such as a dropdown
 * menu's body.
 */
@Composable
internal fun ColumnScope.VideoMenuContent(
    onDeleteClick: () -> Unit,
    onDownloadClick: () -> Unit
) {

    // Labels are read from string resources, so their text follows the app's localized strings.
    DropdownMenuItem(onClick = onDeleteClick) {
        Text(stringResource(R.string.delete_video))
    }
    DropdownMenuItem(onClick = onDownloadClick) {
        Text(stringResource(R.string.download))
    }
}
