/*
 * Compose UI tests that drive the account setup wizard through the whole app and then check the
 * Firestore driver document and the stored files. Each test signs in with its own phone number,
 * launches the app and works through the forms. fillPersonalInformationAndLicences brings the
 * wizard to the documents step. pickImage answers the image picker through Robolectric shadows,
 * and storedDriver reads back the driver document.
 */
package com.milarix.permit_app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.milarix.shared_app_lib.domain.entities.AccountState
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.domain.entities.LonLat
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job: a signed-in driver without an account goes through the account setup wizard (issue 6). */
class AccountSetupTest : AppTest() {

    @Test
    fun newDriverSetsUpTheAccountWithDocumentsAndLandsOnTheDashboard() {
        // The returned uid keys the driver document read below, and the phone number comes back as
        // the driver's phoneNumber.
        val uid = signIn("+213555000222")
        // The location is given as latitude 36.7538, longitude 3.0588. The stored position is
        // compared as LonLat(lon = 3.0588, lat = 36.7538), with named arguments to keep the order
        // straight.
        giveLocation(36.7538, 3.0588, "Algiers")
        val scenario = launchApp()
        fillPersonalInformationAndLicences(scenario)
        // The button text names how many images are still missing. One image is picked per
        // document type here, and only the first file of each type is checked below.
        pickImage(scenario, "Upload 2 more driving_license images")
        pickImage(scenario, "Upload 1 more identity_card image")
        compose.onNodeWithText("Submit Documents").performScrollTo().performClick()
        waitForText("Your account is ready")
        compose.onNodeWithText("Continue").performClick()
        waitForText("Dashboard")

        val driver = storedDriver(uid)
        assertEquals(listOf("Samir Driver", "samir@example.com", "+213555000222"), listOf(driver.userName, driver.email, driver.phoneNumber))
        assertEquals(LonLat(lon = 3.0588, lat = 36.7538), driver.pos)
        // The two licences ticked in the helper, "Light motorcycles" and "Motorcycles", are
        // expected with the short names A1 and A, in that order.
        assertEquals(listOf("A1", "A"), driver.drivingLicenseTypes.map { it.shortName })
        // Submitting documents gives PENDING_VERIFICATION, while skipping them gives
        // UPLOAD_DOCUMENTS_REQUIRED in the next test.
        assertEquals(AccountState.PENDING_VERIFICATION, driver.accountState)
        // The profile image URL must be the file URI of the picture picked with "Change profile
        // picture" in the helper.
        assertEquals(Uri.fromFile(stored("users_files/drivers/$uid/profile_image.jpg")).toString(), driver.profileImage)
        for (photo in listOf("driving_license/driving_license_1.jpg", "identity_card/identity_card_1.jpg"))
            assertTrue(photo, stored("users_files/drivers/$uid/documents/$photo").isFile)
    }

    @Test
    fun skippingTheDocumentsLeavesThemRequired() {
        val uid = signIn("+213555000444")
        val scenario = launchApp()
        fillPersonalInformationAndLicences(scenario)
        compose.onNodeWithText("Skip for Now").performScrollTo().performClick()
        waitForText("Your account is ready")

        assertEquals(AccountState.UPLOAD_DOCUMENTS_REQUIRED, storedDriver(uid).accountState)
        // Skipping must leave the driver's documents subcollection empty.
        assertTrue(firestore.collection("drivers").document(uid).collection("documents").get().result.isEmpty)
    }

    @Test
    fun backingOutOfTheImagePickerLetsTheSectionOpenItAgain() {
        signIn("+213555000555")
        val scenario = launchApp()
        fillPersonalInformationAndLicences(scenario)
        compose.onNodeWithText("Upload 1 more identity_card image").performScrollTo().performClick()
        compose.waitForIdle()
        // A RESULT_CANCELED result with no data acts as backing out of the picker. The same button
        // must then open the picker again, and a real pick must make the prompt disappear.
        scenario.onActivity {
            shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        }
        compose.waitForIdle()
        pickImage(scenario, "Upload 1 more identity_card image")
        waitForNoText("Upload 1 more identity_card image")
    }

    @Test
    fun anIllFormedEmailShowsTheFormsMessageAndCreatesNothing() {
        val uid = signIn("+213555000333")
        launchApp()
        waitForText("Email address")
        // A text field is found by its label text together with the set-text action. This address
        // has no @ sign.
        compose.onNode(hasSetTextAction() and hasText("Email address")).performTextInput("samir.example.com")
        compose.onNodeWithText("Invalid email format").assertExists()
        compose.onNodeWithText("Create account").performClick()

        // After the failed submit, no driver document exists for the signed-in uid.
        assertFalse(firestore.collection("drivers").document(uid).get().result.exists())
    }

    @Test
    fun anEmailStartingWithADigitIsTakenAsValid() {
        signIn("+213555000555")
        launchApp()
        waitForText("Email address")
        compose.onNode(hasSetTextAction() and hasText("Email address")).performTextInput("1samir@example.com")
        // A leading digit in the local part must not trigger the format message.
        compose.onNodeWithText("Invalid email format").assertDoesNotExist()
    }

    /**
     * Fills the personal form, picks a profile picture, creates the account, chooses two licence
     * types and waits until the documents step offers "Skip for Now".
     */
    private fun fillPersonalInformationAndLicences(scenario: ActivityScenario<MainActivity>) {
        waitForText("Full name")
        compose.onNode(hasSetTextAction() and hasText("Full name")).performTextInput("Samir Driver")
        compose.onNode(hasSetTextAction() and hasText("Email address")).performTextInput("samir@example.com")
        compose.onNodeWithText("Male").performClick()
        pickImage(scenario, "Change profile picture")
        compose.onNodeWithText("Create account").performScrollTo().performClick()
        waitForText("Light motorcycles")
        compose.onNodeWithText("Light motorcycles").performClick()
        compose.onNodeWithText("Motorcycles").performClick()
        compose.onNodeWithText("Confirm").performClick()
        waitForText("Skip for Now")
    }

    /** Taps the button (by text or description), then answers the image picker with a small file. */
    private fun pickImage(scenario: ActivityScenario<MainActivity>, button: String) {
        // The button is matched by text or by content description, so one helper serves both
        // labelled buttons and icon buttons.
        compose.onNode(hasClickAction() and (hasText(button) or hasContentDescription(button))).performScrollTo().performClick()
        compose.waitForIdle()
        // nanoTime gives each picked file its own name, so several picks in one test do not
        // overwrite each other.
        val image = File(app.cacheDir, "picked_${System.nanoTime()}.png")
        // A 4x4 ARGB bitmap written as PNG at quality 100 is enough to be a valid image file.
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        scenario.onActivity {
            // This takes the picker request the click started, and receiveResult answers that same
            // request with the file URI as data.
            val request = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        }
        compose.waitForIdle()
    }

    private fun storedDriver(uid: String): Driver =
        firestore.collection("drivers").document(uid).get().result.toObject(Driver::class.java)!!

    /**
     * Stored files are read back from the app's files directory under the path built here.
     */
    private fun stored(path: String) = File(app.filesDir, "storage-standin/$path")
}
