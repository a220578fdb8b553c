/*
 * Composable gate that reads the state of the given permissions and shows grantedContent only when
 * every one is granted; otherwise it shows notGrantedContent.
 */
package com.jallatro.mobile.permission

import androidx.compose.runtime.Composable

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@ExperimentalPermissionsApi
@Composable
fun PermissionGateKeeper(
    permissions: List<String>,
    grantedContent: @Composable () -> Unit = {},
    notGrantedContent: @Composable (List<PermissionState>) -> Unit = {},
) {
    // The state is remembered across recompositions, so a change in permission status re-runs the
    // branch below.
    val permissionState = rememberMultiplePermissionsState(
        permissions = permissions
    )

    if (permissionState.permissions.any { !it.status.isGranted }) {
        // Only the missing permissions are passed; for example, if camera is granted and location
        // is denied, the list holds just location.
        notGrantedContent(permissionState.permissions.filter { !it.status.isGranted })
    } else {
        grantedContent()
    }
}
