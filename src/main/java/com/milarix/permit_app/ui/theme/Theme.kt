/*
 * Defines a light and a dark Material3 colour scheme from the app palette, and PermitTheme picks
 * one for each composition. Every screen wrapped in PermitTheme reads its colours through
 * MaterialTheme.colorScheme.
 */
package com.milarix.permit_app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The dark scheme puts black text on the primary colour. Any role not set here keeps the
 * darkColorScheme default.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Purple200,
    onPrimary = Color.Black,
    primaryContainer = Purple700,
    secondary = Teal200,
    onSecondary = Color.Black,
    tertiary = Teal700
)

/**
 * The light scheme uses Purple500 as primary with white text on it, and Purple200 as its
 * container. Secondary and tertiary are the same as in the dark scheme.
 */
private val LightColorScheme = lightColorScheme(
    primary = Purple500,
    onPrimary = Color.White,
    primaryContainer = Purple200,
    secondary = Teal200,
    onSecondary = Color.Black,
    tertiary = Teal700
)

/**
 * Plain Material3 theme built from the app's palette; follows the system's dark setting.
 */
@Composable
fun PermitTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Passing darkTheme explicitly overrides the system setting, which is what previews and tests
    // can use.
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        content = content
    )
}
