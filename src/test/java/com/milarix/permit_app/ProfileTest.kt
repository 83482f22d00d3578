/*
 * Checks the driver profile two ways: through the UI, from the drawer to the profile screen and
 * back, and directly through GetDriverAccountUseCase. The UI test rewrites the driver record with
 * licence types and an account state before launch. It then narrows name and phone matches to
 * siblings of the "Driving licenses" section, because the drawer header shows the same text. The
 * second test collects the use case's flow up to its first non-Loading value and checks that it
 * returns the driver and also stores it in DriverPreferencesManager.
 */
package com.milarix.permit_app

import android.Manifest
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.storage.FirebaseStorage
import com.milarix.permit_app.data.DriverAccountRepository
import com.milarix.permit_app.data.DriverPreferencesManager
import com.milarix.permit_app.data.Response
import com.milarix.permit_app.domain.use_cases.GetDriverAccountUseCase
import com.milarix.shared_app_lib.domain.entities.AccountState
import com.milarix.shared_app_lib.domain.entities.DrivingLicense
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job: the driver views their profile (issue 9). */
class ProfileTest : AppTest() {

    @Test
    fun driverOpensTheProfileFromTheDrawerSeesTheirDataAndLicencesAndGoesBack() {
        val driver = signInDriver()
        // The profile lists each licence by the text given second here, so "Cars" and "Heavy
        // trucks" should appear.
        driver.drivingLicenseTypes = listOf(DrivingLicense("B", "Cars", "", "B"), DrivingLicense("C", "Heavy trucks", "", "C"))
        driver.accountState = AccountState.PENDING_VERIFICATION
        // Overwrites the record signInDriver wrote, before launch, so the profile loads these
        // fields.
        firestore.collection("drivers").document(driver.id).set(driver)
        // Granting both permissions up front keeps the permission dialog from covering the
        // dashboard and drawer.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        launchApp()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Dashboard")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("Profile").performClick()

        // The drawer header shows name and phone too: these are the profile's own, beside its licence section.
        val inProfile = hasAnySibling(hasText("Driving licenses"))
        // Waits, because the profile fills in only after the driver data loads.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(driver.userName) and inProfile).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(driver.phoneNumber) and inProfile).assertExists()
        // PENDING_VERIFICATION is shown as "Pending verification".
        compose.onNodeWithText("Pending verification").assertExists()
        compose.onNodeWithText("Cars").assertExists()
        compose.onNodeWithText("Heavy trucks").assertExists()

        // The back arrow has no label: it is the button beside the top bar's title.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Profile") and !hasClickAction())).performClick()
        // Leaving the profile removes its licence section, and the dashboard is back.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Driving licenses")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Dashboard").assertExists()
    }

    @Test
    fun theDriverAccountLoadsForACollectorThatTakesTheFirstResult() {
        val driver = signInDriver()
        // Built on the same Application, so what the use case saves can be read back here.
        val preferences = DriverPreferencesManager(app)
        val useCase = GetDriverAccountUseCase(DriverAccountRepository(auth, firestore, FirebaseStorage.getInstance(), app), preferences)

        // first skips Loading emissions and stops collecting after the first other response, the
        // kind of collector the test name describes.
        val loaded = runBlocking { useCase.execute(driver).first { it !is Response.Loading } }
        // The cast fails the test if the first result is anything other than Success.
        assertEquals(driver.userName, (loaded as Response.Success).data?.userName)
        // The use case also caches the driver in preferences while loading.
        assertEquals(driver.userName, preferences.getDriver()?.userName)
    }
}
