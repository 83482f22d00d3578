package com.milarix.permit_app.presenter.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver lets this fill a Row-based content slot, such as a Button's.
 */
internal val ActivateWalletLabel: @Composable RowScope.() -> Unit = {
        Text("Activate Wallet")
    }
