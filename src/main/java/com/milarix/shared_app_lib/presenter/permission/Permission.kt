/*
 * Shows a modal dialog asking the user to grant one permission, with a Lottie animation loaded
 * from a URL above a message that names that permission. The dialog requests nothing itself: the
 * grant and dismiss actions go back to the caller through callbacks, so the caller decides when to
 * show it and what each choice does.
 */
package com.milarix.shared_app_lib.presenter.permission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.milarix.shared_app_lib.R
import com.milarix.shared_app_lib.presenter.sharedUI.LottieAnimationFromUrl

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SinglePermissionDialog(
    permissionState: PermissionState,
    permissionName: String, // نام مجوز برای نمایش در دیالوگ
    lottieUrl: String,
    onDismiss: () -> Unit,
    onGrantClick: () -> Unit
) {
    // Tapping outside or pressing back calls the same onDismiss as the dismiss button, so callers
    // cannot tell these apart.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onGrantClick) {
                // Button labels come from string resources, so they follow the device locale.
                Text(text = stringResource(R.string.permission_dialog_grant))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.permission_dialog_dismiss))
            }
        },
        title = {
            Text(text = stringResource(R.string.permission_dialog_title))
        },
        text = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // lottieUrl is passed as url, so it must hold a JSON animation address rather
                // than a resource id.
                LottieAnimationFromUrl(url = lottieUrl, modifier = Modifier.size(200.dp))
                // Fixed 16dp gap between the 200dp animation and the message text.
                Spacer(modifier = Modifier.height(16.dp))
                // پیام با استفاده از Placeholder
                Text(text = stringResource(R.string.permission_dialog_message, permissionName))
            }
        }
    )
}
