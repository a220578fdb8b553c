package com.jallatro.mobile.userpreferences.deleteAccountDialogs

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jallatro.mobile.common.theme.deleteGray
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding28
import com.jallatro.mobile.common.theme.padding80
import com.jallatro.mobile.common.theme.pinkSwan
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.userpreferences.view.ClickableLine
import com.jallatro.mobile.userpreferences.view.ClickableLineWithDisabled

/**
 * Draws the collapse drawable tinted gray and labels it "Close" for accessibility. It has no click
 * handling of its own, so any tap behavior must come from whatever wraps it.
 */
@Composable
fun CloseIconDialog1() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.collapse),
        contentDescription = "Close",
        tint = Color.Gray
    )
}

@Composable
fun DeleteAccountConfirmationDialog1(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Remembered with the dialog's composition. It survives recompositions but starts unticked
    // again whenever the caller stops showing the dialog and later shows it.
    var isChecked by remember { mutableStateOf(false) }
    // A Compose Dialog does not close itself. Outside taps and back presses only invoke onDismiss,
    // and the dialog stays until the caller stops emitting it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnClickOutside = true)
    ) {
        // Card places its children in a single box, so the three Columns below are layered over
        // each other from the top-left corner rather than stacked. Their vertical positions come
        // only from their own padding.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size8))
                .background(Color.White),
            shape = RoundedCornerShape(size12),
            elevation = 8.dp
        ) {
            Column {
                // Calls the same onDismiss as an outside tap, so the caller cannot tell which of
                // the two closed the dialog.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.End),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close dialog"
                        )
                    }
                )
            }
            Column {
                // Decorative header icon; the null content description makes accessibility
                // services skip it.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_performance_golf_top_bar),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = padding28, bottom = 16.dp)
                )
            }
            // In the layered Card, the padding80 top inset is what pushes this text block below
            // the close button and the header icon.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = padding80)
            ) {
                Text(
                    text = stringResource(R.string.delete_account),
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.h6
                )
                Text(
                    text = stringResource(R.string.delete_step_1_of),
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(8.dp))
                // A fixed 275 dp wide panel with the deleteGray background, centered regardless of
                // the card's width. The note text inside it fills that width with 16 dp of
                // padding.
                Box(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .background(color = deleteGray)
                        .width(275.dp)
                        .clip(RoundedCornerShape(size8))
                ) {
                    Text(
                        text = stringResource(id = R.string.delete_please_note),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body2
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The 16 dp start padding narrows the content area by 16 dp. A card of width W
                // therefore centers the text below at W/2 + 8 dp, which is 8 dp right of the
                // card's true center.
                Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.delete_to_cancel),
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.body2
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    ClickableLine(text = "Contact Us", fontSize = 14, fontWeight = FontWeight.Bold, textColor = royalBlue, onClick = {
                    })
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.delete_irreversible),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.body2
                    )


                    // Places the checkbox and its label in one row, 2 dp apart. The label is a
                    // plain Text, so tapping it does not toggle the box; only the Checkbox itself
                    // does.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Ticking writes isChecked. This recomposes the dialog and re-derives the
                        // continue line's color and enabled flag below.
                        Checkbox(
                            checked = isChecked,
                            onCheckedChange = { isChecked = it },
                            colors = CheckboxDefaults.colors(checkedColor = royalBlue)
                        )
                        Text(
                            text = "I understand.",
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.body2
                        )
                    }

                    // Unticked gives pinkSwan with enabled false; ticked gives royalBlue with
                    // enabled true. Both values follow the same flag, so they cannot disagree.
                    val continueButtonColorResult = if(isChecked) royalBlue else pinkSwan
                    ClickableLineWithDisabled(
                        enabled = isChecked,
                        text = stringResource(id = R.string.delete_continue),
                        fontSize = 14,
                        fontWeight = FontWeight.Bold,
                        textColor = continueButtonColorResult
                    ) {
                        // onConfirm is invoked with no further check here. Any gating on isChecked
                        // depends on ClickableLineWithDisabled honoring its enabled argument.
                        onConfirm()
                    }

                }
                Spacer(modifier = Modifier.height(16.dp))
                // These arguments are positional, unlike the named call further up, so they depend
                // on ClickableLine's parameter order. Here onDismiss is the click handler, which
                // makes this a further control that closes the dialog.
                ClickableLine(
                    stringResource(id = R.string.delete_want_to_keep),
                    14,
                    FontWeight.Bold,
                    royalBlue, onDismiss,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = padding20)
                )
            }
        }
    }
}
