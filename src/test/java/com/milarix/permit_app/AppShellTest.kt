/*
 * UI tests of the app's root for a signed-in driver: the navigation drawer, what Back does on the
 * dashboard, and signing out from the profile. Each test signs in through AppTest, launches the
 * app and waits for the driver's name before acting. The last test calls the sign-out use case
 * directly, without the UI.
 */
package com.milarix.permit_app

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.firebase.storage.FirebaseStorage
import com.milarix.permit_app.data.DriverAccountRepository
import com.milarix.permit_app.data.DriverPreferencesManager
import com.milarix.permit_app.domain.use_cases.SignOutUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app's root (issues 7 and 9): the navigation drawer around the screens, and signing out from
 * the profile it leads to.
 */
class AppShellTest : AppTest() {

    /**
     * As a getter, the landing text is looked up from the shared library's resources each time it
     * is used.
     */
    private val landingText get() = app.getString(com.milarix.shared_app_lib.R.string.driver_welcoming)

    @Test
    fun drawerOpensFromTheMenuIconAndItsItemsNavigate() {
        signInDriver()
        launchApp()
        waitForText("Karim Driver")
        // The drawer starts closed, so its item exists but is not displayed.
        compose.onNodeWithText("View Account Details").assertIsNotDisplayed()

        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("View Account Details").assertIsDisplayed()
        // The drawer header shows the driver's phone number.
        compose.onNodeWithText("+213555000111").assertIsDisplayed()

        compose.onNodeWithText("Profile").performClick()
        waitForText("Sign out")
        compose.onNodeWithText("View Account Details").assertIsNotDisplayed()
        // Going to Profile closes the drawer and removes the dashboard.
        compose.onNodeWithText("Dashboard").assertDoesNotExist()
    }

    @Test
    fun backOnTheDashboardTheSplashLeadsToLeavesTheApp() {
        signInDriver()
        val scenario = launchApp()
        waitForText("Karim Driver")

        var leaving = false
        // Back on the dashboard must finish the activity instead of returning to the splash
        // screen.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed(); leaving = it.isFinishing }
        assertTrue(leaving)
    }

    @Test
    fun signingOutLandsOnTheLandingPageOfflineAndTheNextStartToo() {
        // A driver with an account went through the onboarding before.
        app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_new_user", true).commit()
        val driver = signInDriver()
        val online = firestore.collection("online_drivers").document(driver.id)
        val scenario = launchApp()
        waitForText("Karim Driver")
        // While the dashboard is shown, the driver is listed in online_drivers.
        assertTrue(online.get().result.exists())

        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("Profile").performClick()
        waitForText("Sign out")
        // The first click opens the confirmation. The second click is limited to a node inside a
        // dialog, because both buttons read "Sign out".
        compose.onNode(hasText("Sign out") and hasClickAction()).performScrollTo().performClick()
        compose.onNode(hasText("Sign out") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()

        waitForText(landingText)
        // Signing out removes the online entry and clears the auth user.
        assertFalse(online.get().result.exists())
        assertNull(auth.currentUser)
        // The back stack was cleared: Back leaves the app instead of returning to the profile.
        var leaving = false
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed(); leaving = it.isFinishing }
        assertTrue(leaving)

        // A fresh start must open on the landing page again, so the signed-out state lasts past a
        // relaunch.
        launchApp()
        waitForText(landingText)
    }

    @Test
    fun theAccountUseCasesSignOutEndsTheSession() {
        signInDriver()
        // The repository is built directly from the test's Firebase instances and the app context.
        val repository = DriverAccountRepository(auth, firestore, FirebaseStorage.getInstance(), app)
        runBlocking { SignOutUseCase(repository, DriverPreferencesManager(app)).execute() }
        assertNull(auth.currentUser)
    }
}
