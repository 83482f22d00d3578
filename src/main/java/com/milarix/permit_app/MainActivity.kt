/*
 * Launches the app's Compose UI with Hilt injection enabled, drawing it edge to edge inside
 * PermitTheme with ApplicationRoot as the whole screen.
 */
package com.milarix.permit_app

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import com.milarix.permit_app.ui.theme.PermitTheme
import com.milarix.permit_app.utilities.navigation.ApplicationRoot

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars; it is applied before the content is set.
        enableEdgeToEdge()

        setContent {
            PermitTheme {
                    ApplicationRoot()
                }
        }
    }
}
