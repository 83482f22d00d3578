/*
 * Checks that the splash screen shows its logo, welcome text and version, and then sends a new
 * user to onboarding.
 */
package com.milarix.permit_app

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

class AppStartTest : AppTest() {

    @Test
    fun splashShowsTheAppThenSendsANewUserToOnboarding() {
        // Stopping the compose clock holds the splash screen in place for the checks. Turning it
        // back on lets the splash move on to onboarding.
        compose.mainClock.autoAdvance = false
        launchApp()
        compose.onNodeWithContentDescription("App Logo").assertExists()
        compose.onNodeWithText("Welcome").assertExists()
        compose.onNodeWithText("Version 1.0 beta").assertExists()

        compose.mainClock.autoAdvance = true
        waitForText(app.getString(R.string.onboarding_welcome_title))
    }
}
