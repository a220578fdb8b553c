/*
 * Remembers a Compose launcher that opens the system picker for several files and hands the chosen
 * Uris, empty if cancelled, to onResult.
 */
package com.jallatro.mobile.upload

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

@Composable
fun MultipleFilePickerLauncher(
    onResult: (List<Uri>) -> Unit,
): ManagedActivityResultLauncher<String, List<Uri>> =
    rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetMultipleContents(),
        onResult = onResult,
    )
