/*
 * Remembers a Compose launcher that opens the system picker for one file and passes its Uri, or
 * null if cancelled, to onResult.
 */
package com.jallatro.mobile.upload

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

@Composable
fun SingleFilePickerLauncher(
    onResult: (Uri?) -> Unit,
): ManagedActivityResultLauncher<String, Uri?> =
    rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = onResult,
    )
