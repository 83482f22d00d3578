/*
 * Provides a row-scoped composable lambda, held as one object-level value, that renders a fixed
 * account-details text label.
 */
package com.milarix.permit_app.presenter.navigation_drawer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The drawer's button content, kept once. */
internal object NavDrawerContents {
  internal val viewAccountDetailsContent: @Composable RowScope.() -> Unit = {
    Text(text = "View Account Details")
  }
}
