package com.jallatro.mobile.common.view

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.font.FontWeight
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke

/**
 * A dialog asking to confirm an action, reported once as a viewed alert under its title. Callers
 * name its parts in four ways: the text [message], [body] or [description]; the confirm button
 * [affirmativeText], [confirmLabel], [confirmButtonText] or [okButtonText] and its action
 * [onConfirm], [mainAction], [confirmButtonAction] or [onOkClicked]; the dismiss button
 * [negativeText], [dismissLabel], [dismissButtonText] or [cancelButtonText] and its action
 * [onDismiss], [closeAction], [cancelButtonAction] or [onDialogDismissed]; the shared view model
 * [sharedViewModel] or [model].
 */
@Composable
fun ConfirmationDialog(
    title: String,
    message: String = "",
    affirmativeText: String = "",
    negativeText: String = "",
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    sharedViewModel: SharedViewModel? = null,
    body: String = message,
    description: String = body,
    confirmLabel: String = affirmativeText,
    confirmButtonText: String = confirmLabel,
    okButtonText: String = confirmButtonText,
    dismissLabel: String = negativeText,
    dismissButtonText: String = dismissLabel,
    cancelButtonText: String = dismissButtonText,
    mainAction: () -> Unit = onConfirm,
    confirmButtonAction: () -> Unit = mainAction,
    onOkClicked: () -> Unit = confirmButtonAction,
    closeAction: () -> Unit = onDismiss,
    cancelButtonAction: () -> Unit = closeAction,
    onDialogDismissed: () -> Unit = cancelButtonAction,
    model: SharedViewModel? = sharedViewModel,
) {
    // Keyed on the title, so the alert is reported once per title rather than on each
    // recomposition. Without a model nothing is sent.
    LaunchedEffect(title) {
        model?.sendViewAlertEvent(title)
    }
    // Each alias defaults to the one before it, so the last one passed wins. For example, message
    // = "A" with body = "B" shows "B". A tap outside and the dismiss button both run
    // onDialogDismissed.
    AlertDialog(
        onDismissRequest = onDialogDismissed,
        title = { Text(text = title, fontWeight = FontWeight.Bold, color = woodsmoke) },
        text = { Text(text = description, style = MaterialTheme.typography.body2, color = woodsmoke) },
        confirmButton = {
            TextButton(onClick = onOkClicked) { Text(text = okButtonText, color = royalBlue) }
        },
        dismissButton = {
            TextButton(onClick = onDialogDismissed) { Text(text = cancelButtonText, color = royalBlue) }
        }
    )
}
