/*
 * Shows a compact deletion confirmation: a close button above a checkbox, an OK button and a
 * Cancel button, all in nested Columns. The remembered isChecked flag is the only state; the
 * checkbox sets it and it enables the OK button, whose click is the single call to onConfirm. The
 * close button, Cancel, an outside tap and a back press all go to onDismiss.
 */
package com.jallatro.mobile.userpreferences.deleteAccountDialogs

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size8

/**
 * Gray collapse icon labelled "Close"; it has no click handler of its own.
 */
@Composable
fun CloseIconDialog3() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.collapse),
        contentDescription = "Close",
        tint = Color.Gray
    )
}

/**
 * Confirmation dialog with a checkbox.
 */
@Composable
fun DeleteAccountConfirmationDialog3(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Resets to false whenever the dialog re-enters composition, so each showing starts unticked.
    var isChecked by remember { mutableStateOf(false) }

    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnClickOutside = true)
    ) {
        Card(
            shape = RoundedCornerShape(size12),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size8))
                .background(Color.White),
            elevation = 8.dp
        ) {
            Column {
                // Has no alignment modifier, so the button sits at the column's start edge.
                IconButton(onClick = { onDismiss() }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = isChecked, onCheckedChange = { isChecked = it })
                    }
                    // A disabled Button ignores clicks, so onConfirm fires only after the box is
                    // ticked. Unticking disables it again.
                    Button(onClick = { onConfirm() }, enabled = isChecked) {
                        // Labels come from the platform's android.R strings, so their text follows
                        // the device locale without app resources.
                        Text(text = stringResource(android.R.string.ok))
                    }
                    TextButton(onClick = { onDismiss() }) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            }
        }
    }
}
