/*
 * Walks the user through ungranted runtime permissions one at a time, showing a dialog for the
 * first missing one. Permission states come from Accompanist. Two effects share the requested flag
 * and the index: the first opens the flow when any permission is missing, and the second picks the
 * next missing permission after each status change and closes the flow once none remain.
 */
package com.milarix.shared_app_lib.presenter.sharedUI

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.milarix.shared_app_lib.presenter.permission.PermissionInfo
import com.milarix.shared_app_lib.presenter.permission.SinglePermissionDialog

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HandlePermission() {

    // Notifications need a runtime permission only from Android 13 on; before that there is none to
    // grant, so it is not asked for.
    val permissionInfo = listOfNotNull(
        PermissionInfo(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            name = "Location",
            description = "We need location permission to provide you with the best experience.",
            lottieUrl = "https://cdn.lordicon.com/onmwuuox.json",
        ),
        PermissionInfo(
            permission = Manifest.permission.POST_NOTIFICATIONS,
            name = "Notification",
            description = "We need notification permission to keep you updated.",
            lottieUrl = "https://lottie.host/9afb243b-9367-46ef-94f8-df6baa0cd1fa/YiQYOsB16w.json"
        ).takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU }
    )


    // The permissions are in the same order as permissionInfo, so one index refers to the same
    // permission in both lists.
    val permissionState = rememberMultiplePermissionsState(
        permissions = permissionInfo.map { it.permission }

    )
    val isAnyPermissionRequested = remember { mutableStateOf(false) }
    // The flag and the index are remembered so they survive recomposition.
    val currentPermissionIndex = remember { mutableStateOf(0) }

    // Keyed on allPermissionsGranted, so this runs on first composition and whenever that value
    // flips. For example, with location granted and notification denied, the index becomes 1.
    LaunchedEffect(permissionState.allPermissionsGranted) {

        if (!permissionState.allPermissionsGranted) {
            isAnyPermissionRequested.value = true
            currentPermissionIndex.value =
                permissionState.permissions.indexOfFirst { !it.status.isGranted }

        }
    }
    // While not all permissions are granted, indexOfFirst finds a match, so the index is a real
    // position. The size check bounds it from above.
    if (isAnyPermissionRequested.value && !permissionState.allPermissionsGranted && currentPermissionIndex.value < permissionInfo.size) {
        SinglePermissionDialog(
            permissionState = permissionState.permissions[currentPermissionIndex.value],
            permissionName = permissionInfo[currentPermissionIndex.value].name,
            lottieUrl = permissionInfo[currentPermissionIndex.value].lottieUrl,
            // "Not now" or a tap outside closes the dialog until the next start of the screen.
            onDismiss = { isAnyPermissionRequested.value = false },
            onGrantClick = {
                permissionState.permissions[currentPermissionIndex.value].launchPermissionRequest()
            }
        )
    }
    // Move on to the next missing permission whenever any permission status changes
    val permissionStatus = permissionState.permissions.map { it.status }
    // Keyed on the list of statuses, so this reruns after every grant or denial.
    LaunchedEffect(permissionStatus) {
        if (!permissionState.allPermissionsGranted) {
            currentPermissionIndex.value =
                permissionState.permissions.indexOfFirst { !it.status.isGranted }
            // An index of -1 means no permission is missing, so the dialog is closed.
            if (currentPermissionIndex.value == -1) {
                isAnyPermissionRequested.value = false
            }
        } else {
            isAnyPermissionRequested.value = false
        }

    }
}
