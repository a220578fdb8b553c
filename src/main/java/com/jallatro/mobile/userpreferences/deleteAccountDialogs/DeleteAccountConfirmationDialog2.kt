/*
 * Shows a deletion confirmation in which one vertical Column holds a close button, a bulleted
 * list, a checkbox, a Delete button and a Cancel button. The remembered isChecked flag is the only
 * state: the checkbox sets it, and the Delete button, which alone calls onConfirm, reads it. The
 * close button, Cancel, an outside tap and a back press all call onDismiss, leaving the caller to
 * remove the dialog. BulletList renders a fixed list of literal strings.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size8

/**
 * Gray collapse icon with a "Close" description; it only draws and handles no clicks.
 */
@Composable
fun CloseIconDialog2() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.collapse),
        contentDescription = "Close",
        tint = Color.Gray
    )
}

@Composable
fun DeleteAccountConfirmationDialog2(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Starts false each time the dialog enters composition. The Delete button reads it on every
    // recomposition.
    var isChecked by remember { mutableStateOf(false) }
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnClickOutside = true
        )
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = size8))
                .background(Color.White),
            shape = RoundedCornerShape(size = size12),
            elevation = 8.dp
        ) {
            // A single padded Column stacks every control vertically, so no offsets are needed to
            // keep the controls apart.
            Column(modifier = Modifier.padding(16.dp)) {
                IconButton(
                    onClick = { onDismiss() },
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
                BulletList()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = { isChecked = it }
                    )
                }
                // Deletion can only be confirmed once the checkbox is ticked
                Button(
                    onClick = { onConfirm() },
                    enabled = isChecked
                ) {
                    Text(text = "Delete")
                }
                // Calls the same onDismiss as the close icon and an outside tap, so the caller
                // cannot tell which control closed the dialog.
                TextButton(onClick = { onDismiss() }) {
                    Text(text = "Cancel")
                }
            }
        }
    }
}

@Composable
fun BulletList() {
    // Six literal strings. Adding or removing entries needs no other change, because the row count
    // comes from bullets.size.
    val bullets = listOf(
        "Training programs you have purchased",
        "Favorited videos",
        "Score tracking",
        "Practice Drill results",
        "1-on-1 coaching conversations",
        "SwingFix AI video uploads and results"
    )

    LazyColumn {
        // Each index yields one Text prefixed with a bullet character and indented 8 dp. The 2 dp
        // top padding is the only spacing between rows.
        items(bullets.size) { index ->
            Text(
                text = "• ${bullets[index]}",
                modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
