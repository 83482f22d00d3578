package com.milarix.shared_app_lib.presenter.setting_up_account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Holds the button content once, so every use shares the same lambda instance.
 */
internal object SettingUpAccountContents {
    // Content of the "Continue" button on the setting up account screen
    internal val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Continue")
    }
}
