/*
 * Shows a modal dialog that lists strings as one-line rows. Tapping a row passes that string to
 * onSelection, and dismissing the dialog calls onCancel. The row equal to preselectedItem is
 * marked selected and tinted light gray. The dialog keeps no selection state of its own, so the
 * highlight moves only when the caller recomposes with a new preselectedItem.
 */
package com.jallatro.mobile.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Dialog
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding48

/**
 * Rows are matched by string equality, so every entry equal to preselectedItem is highlighted. An
 * empty list gives just the padded card. Choosing a row does not close the dialog; the caller must
 * stop showing it.
 */
@Composable
fun SingleChoiceDialog(
        items: List<String>,
        preselectedItem: String,
        onSelection: (selectedItem: String) -> Unit,
        onCancel: () -> Unit) {

    // The state is remembered, so the scroll position survives recompositions while the dialog
    // stays open.
    val listState = rememberLazyListState()

    // A back press or a tap outside the card triggers onDismissRequest, which goes straight to
    // onCancel.
    Dialog(onDismissRequest = onCancel) {

        // Card that wraps the list of choices
        Surface(modifier = Modifier.padding(padding16), shape = RoundedCornerShape(padding16)) {

            Column(
                    modifier = Modifier.padding(padding16).fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {

                // Scrollable list; a non-filling weight lets it take only the space
                // its items need, up to the space available in the dialog.
                LazyColumn(
                        modifier = Modifier.padding(top = padding16).weight(1f, false),
                        state = listState
                ) {
                    // The index is needed only to skip the divider after the last row.
                    itemsIndexed(items) { index, item ->
                        Row(
                                modifier =
                                        Modifier.fillMaxWidth()
                                                .height(padding48)
                                                .selectable(
                                                        selected = item == preselectedItem,
                                                        onClick = { onSelection(item) },
                                                )
                                                .background(
                                                        if (preselectedItem == item) Color.LightGray
                                                        else Color.White,
                                                ),
                                verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Long labels are cut to one line with an ellipsis, so every row keeps
                            // the fixed padding48 height.
                            Text(
                                    text = item,
                                    modifier =
                                            Modifier.fillMaxWidth()
                                                    .padding(horizontal = padding16),
                                    textAlign = TextAlign.Start,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.body1,
                            )
                        }

                        // Dividers go only between rows. With three items, indices 0 and 1 get one
                        // and index 2 (size - 1) does not, so there is no trailing line above the
                        // card's bottom padding.
                        if (index < items.size - 1) {
                            Divider(color = Color.DarkGray)
                        }
                    }
                }
            }
        }
    }
}
