/*
 * Shows one rationale row per denied permission, in list order, each with text chosen from the
 * permission name and a callback that asks the system for that permission again.
 */
package com.jallatro.mobile.swingai.record.view

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraIsRequiredContent(deniedPermissions: List<PermissionState>) {
    Column(
        modifier = Modifier.padding(padding16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list renders only the empty padded column.
        deniedPermissions.forEach { permissionState ->
            PermissionRequestItem(
                when (permissionState.permission) {
                    // The rationale string is picked by permission name; any permission other than
                    // camera, audio or external storage throws during composition, so callers must
                    // pass only these three.
                    CAMERA -> stringResource(id = R.string.permission_camera_rationale)
                    RECORD_AUDIO -> stringResource(id = R.string.permission_audio_rationale)
                    WRITE_EXTERNAL_STORAGE -> {
                        stringResource(id = R.string.permission_external_storage_rationale)
                    }
                    else -> error("Unexpected permission being denied.")
                },
                permissionState::launchPermissionRequest,
            )
            // A spacer follows every row, the last one included, so the column ends with a
            // padding16 gap.
            Spacer(modifier = Modifier.height(padding16))
        }
    }
}
