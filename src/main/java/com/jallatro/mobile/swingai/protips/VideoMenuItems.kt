/*
 * Builds two dropdown menu rows, delete and download, each calling its own callback on click.
 */
package com.jallatro.mobile.swingai.protips

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jallatro.mobile.R

class VideoMenuItems(
    private val onDeleteClick: () -> Unit,
    private val onDownloadClick: () -> Unit
) {

    /**
     * As a ColumnScope extension it can only be called inside a column scope, such as a dropdown
     * menu's content lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        DropdownMenuItem(onClick = onDeleteClick) {
            Text(
                stringResource(id = R.string.delete)
            )
        }
        DropdownMenuItem(onClick = onDownloadClick) {
            Text(
                stringResource(id = R.string.download)
            )
        }
    }
}
