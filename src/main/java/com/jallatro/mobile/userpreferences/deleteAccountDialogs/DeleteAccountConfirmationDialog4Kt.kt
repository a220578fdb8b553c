/*
 * Shows the fourth account-deletion confirmation step as a modal dialog with a close icon, logo,
 * title, instruction box, text field, red delete button and a keep-account link. The delete button
 * stays disabled until the typed text, trimmed of surrounding whitespace, equals "DELETE ACCOUNT"
 * exactly. Pressing it only calls onConfirm, so the deletion itself is the caller's job. Tapping
 * outside, pressing back, the close icon and the keep link all call onDismiss. The dialog's only
 * state is the typed text and a flag derived from it.
 */
package com.jallatro.mobile.userpreferences.deleteAccountDialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.deleteGray
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding28
import com.jallatro.mobile.common.theme.padding80
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StyledTextFieldNoConfirmation
import com.jallatro.mobile.userpreferences.view.ClickableLine

/**
 * Neither callback hides the dialog by itself; it stays on screen while it is composed, so the
 * caller must stop composing it after onDismiss or onConfirm.
 */
@Composable
fun DeleteAccountConfirmationDialog4(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {

    // The flag is derived from deleteText but stored separately, and it changes only inside
    // onValueChange, so any other code that sets deleteText must update this flag too.
    var isDeleteTyped: Boolean by remember { mutableStateOf(false) }
    // remember keeps the text across recompositions only while the dialog stays in composition, so
    // reopening the dialog starts with an empty field.
    var deleteText by remember { mutableStateOf("") }

    // onDismissRequest fires both on a tap outside the card and on a back press, and both go to
    // the same onDismiss as the close icon.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnClickOutside = true
        )
    ) {
        // The Card stacks its three Columns on top of each other instead of in sequence, so each
        // one starts at the card's top edge. The top padding on the third Column is what moves the
        // text below the close button and logo.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size8))
                .background(Color.White),
            shape = RoundedCornerShape(size12),
            elevation = 8.dp
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon has no content description, so accessibility services get no label for
                // the close action.
                IconButton(
                    onClick = { onDismiss() },
                    modifier = Modifier.align(Alignment.End),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                        )
                    }
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This logo sits in its own overlapping Column. It is centred on its own and does
                // not push the text content down.
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = padding28, bottom = 16.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_performance_golf_top_bar),
                    contentDescription = null
                )
            }
            // fillMaxWidth makes CenterHorizontally centre the title, step text and box across the
            // full card width rather than within the widest child.
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = padding80),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.delete_account),
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.h6
                )
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.delete_step_4_of),
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The fixed 275dp width keeps the instruction box narrower than the card whatever
                // the text length, and the text wraps inside it.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .background(deleteGray)
                        .width(275.dp)
                        .clip(RoundedCornerShape(size8)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        text = stringResource(id = R.string.to_permanently_delete),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body2
                    )
                }
                Spacer(modifier = Modifier.height(padding16))
                // The start padding lines this label up with the text field and buttons below,
                // which use the same padding16 inset.
                Column(
                    modifier = Modifier.align(Alignment.Start).padding(start = padding16),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier,
                        text = stringResource(id = R.string.delete_act_caps),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body2
                    )
                }
                Spacer(modifier = Modifier.height(padding16))
                // The raw input is stored untrimmed so the field shows exactly what was typed.
                // Only the comparison trims it, and the comparison is case-sensitive: " DELETE
                // ACCOUNT " enables the button, but "delete account" does not.
                StyledTextFieldNoConfirmation(
                    hint = "Type Here",
                    input = deleteText,
                    onValueChange = { newValue ->
                        deleteText = newValue
                        isDeleteTyped = newValue.trim() == "DELETE ACCOUNT"
                    }
                )
                Spacer(modifier = Modifier.height(padding16))
                // enabled follows isDeleteTyped on every recomposition, so deleting a character
                // after a match disables the button again. The click only forwards to onConfirm.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = padding16, end = padding16),
                    text = stringResource(id = R.string.delete_act_caps),
                    backgroundColor = Color.Red,
                    onClick = { onConfirm() },
                    enabled = isDeleteTyped
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The keep-account link does the same as the close icon. It calls onDismiss and
                // does not reset the typed text.
                ClickableLine(
                    text = stringResource(id = R.string.delete_want_to_keep),
                    fontWeight = FontWeight.Bold,
                    textColor = royalBlue,
                    onClick = { onDismiss() },
                    fontSize = 14,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = padding20)
                )
            }
        }
    }
}
