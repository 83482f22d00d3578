/*
 * Walks the phone sign-in journey through the real UI, across onboarding, the landing page and the
 * code screen, and checks where each kind of user lands. Codes are read back from the Auth log
 * with codeSentTo, and the number of entries under that log tag shows how many codes were
 * requested. Calling UserPrefrences(app).setUserAsNotNew() before launch skips onboarding. Tests
 * that launch twice close the first scenario with use, so the second launch starts a new activity
 * while the onboarding flag and the sign-in carry over.
 */
package com.milarix.permit_app

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.milarix.shared_app_lib.useCases.system_prefrences.driving_license_loader.UserPrefrences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Jobs 1–4: the splash, onboarding, landing page and phone sign-in (issue 5). */
class SignInJourneyTest : AppTest() {

    @Test
    fun newUserGoesFromOnboardingThroughPhoneSignInToAccountSetup() {
        launchApp()
        // substring, because the node may hold the title inside a longer text.
        waitForText(app.getString(R.string.onboarding_welcome_title), substring = true)
        click("Next")
        waitForText(app.getString(R.string.onboarding_ride_management_title), substring = true)
        click("Next")
        waitForText(app.getString(R.string.onboarding_safety_title), substring = true)
        // The last onboarding page ends in "Get started" instead of "Next".
        click("Get started")

        waitForText("Welcome, driver!", substring = true)
        compose.onNodeWithText("Drive when you want, earn what you need.").assertExists()
        click("Continue with phone number")

        // Typed without +213; the code screen then names +213555123456, so the app adds the
        // prefix.
        type("Phone number", "555123456")
        click("Continue")
        waitForText("We sent a code by SMS to +213555123456", substring = true)
        type("6-digit code", codeSentTo("+213555123456"))
        click("Verify")

        // A new number has no driver record, so verification leads to account setup.
        waitForText("Personal Information", substring = true)
        assertEquals("+213555123456", auth.currentUser!!.phoneNumber)
    }

    @Test
    fun finishedOnboardingIsNotShownAgainOnTheNextStart() {
        // use closes this scenario at the end of the block, before the second launch.
        launchApp().use {
            waitForText(app.getString(R.string.onboarding_welcome_title), substring = true)
            click("Next")
            click("Next")
            waitForText("Get started", substring = true)
            click("Get started")
            waitForText("Welcome, driver!", substring = true)
        }

        // The second start goes straight to the landing page because onboarding was finished.
        launchApp()
        waitForText("Welcome, driver!", substring = true)
        assertTrue(compose.onAllNodes(hasText(app.getString(R.string.onboarding_welcome_title))).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun wrongCodeShowsTheFailureAndLetsTheUserRetry() {
        // Marks onboarding as seen, so the app opens on the landing page.
        UserPrefrences(app).setUserAsNotNew()
        launchApp()
        // Onboarding already seen and nobody signed in: the splash sends the user to the landing page.
        requestCodeFromTheLandingPage("555123456")
        val code = codeSentTo("+213555123456")

        // Adds 1 modulo 1_000_000 and pads to six digits, so the wrong code keeps the format:
        // 000123 becomes 000124 and 999999 becomes 000000.
        type("6-digit code", ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        click("Verify")
        // Lets the failed sign-in finish and post its toast before the check.
        compose.waitForIdle()
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        assertNull(auth.currentUser)

        // performTextReplacement swaps out the wrong code; performTextInput would append to it.
        compose.onNode(hasSetTextAction() and hasText("6-digit code", substring = true)).performTextReplacement(code)
        click("Verify")
        waitForText("Personal Information", substring = true)
    }

    @Test
    fun malformedNumberShowsTheServiceMessageAndStaysOnThePhonePage() {
        UserPrefrences(app).setUserAsNotNew()
        launchApp()
        waitForText("Welcome, driver!", substring = true)
        click("Continue with phone number")
        // Continue is pressed with the number left empty, which is the malformed input here.
        click("Continue")

        waitForText("The format of the phone number provided is incorrect", substring = true)
        compose.onNodeWithText("Error").assertExists()
        assertTrue(compose.onAllNodes(hasText("We sent a code by SMS", substring = true)).fetchSemanticsNodes().isEmpty())
        // No log entries means no code request went out.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuthStandIn").isEmpty())
        assertNull(auth.currentUser)
    }

    @Test
    fun knownDriverSignsInToTheDashboardAndNextStartGoesStraightThere() {
        // Creates the driver record, then signs out so the sign-in below goes through the UI.
        val driver = signInDriver("+213555000111")
        auth.signOut()
        UserPrefrences(app).setUserAsNotNew()
        launchApp().use {
            requestCodeFromTheLandingPage("555000111")
            type("6-digit code", codeSentTo("+213555000111"))
            click("Verify")
            waitForText("Dashboard", substring = true)
            // Same uid as the stored record, so the UI sign-in found the existing account.
            assertEquals(driver.id, auth.currentUser!!.uid)
        }

        // The sign-in outlives the closed scenario, so this start goes straight to the dashboard.
        launchApp()
        waitForText("Dashboard", substring = true)
        assertTrue(compose.onAllNodes(hasText("Welcome, driver!")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun signedInDriverWithoutAnAccountIsSentFromTheSplashToAccountSetup() {
        // Signed in, but no drivers record is written.
        signIn("+213555000333")
        launchApp()
        waitForText("Personal Information", substring = true)
    }

    @Test
    fun resendOpensWhenTheCountdownEndsAndTheNewCodeSignsIn() {
        UserPrefrences(app).setUserAsNotNew()
        launchApp()
        requestCodeFromTheLandingPage("555123456")
        // A 30-second countdown runs, and the "Resend code" button stays hidden until it ends.
        waitForText("Resend code in 30 s", substring = true)
        assertTrue(compose.onAllNodes(hasText("Resend code")).fetchSemanticsNodes().isEmpty())

        // Advancing the main looper 31 seconds runs the countdown's delayed steps past its
        // 30-second end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        click("Resend code")
        compose.waitForIdle()
        // Two log entries: the first code and the resent one.
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseAuthStandIn").size)
        // codeSentTo takes the last entry, so the new code is typed.
        type("6-digit code", codeSentTo("+213555123456"))
        click("Verify")
        waitForText("Personal Information", substring = true)
    }

    /** From the landing page to the code screen, the number typed without its +213. */
    private fun requestCodeFromTheLandingPage(number: String) {
        waitForText("Welcome, driver!", substring = true)
        click("Continue with phone number")
        type("Phone number", number)
        click("Continue")
        // The code screen is reached once its Verify text shows.
        waitForText("Verify", substring = true)
    }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    /**
     * Finds a text field whose text contains the label, so the label must be part of the field's
     * semantics text.
     */
    private fun type(label: String, value: String) =
        compose.onNode(hasSetTextAction() and hasText(label, substring = true)).performTextInput(value)
}
