/*
 * Drives a signed-in driver's dashboard through the real MainActivity and checks what it shows
 * from Firestore data the tests write. Each test seeds state before launchApp, using signInDriver,
 * giveLocation and direct writes under drivers/{uid} and its notifications and requestRecords
 * subcollections. Several tests then change those documents while the app runs and wait for the
 * screen to follow, so the dashboard must listen to them rather than read them once. Permission
 * state comes from Robolectric's application shadow, so when a permission is granted, relative to
 * launch and lifecycle moves, decides what the app sees.
 */
package com.milarix.permit_app

import android.Manifest
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import com.milarix.shared_app_lib.domain.entities.AccountState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard of a signed-in driver (issue 7): their summary, system messages, the unread badge
 * and the ongoing-request hint, all read from the Firestore stand-in.
 */
class DashboardTest : AppTest() {

    @Test
    fun driverSeesTheirNameAndSystemMessagesAndIsOnline() {
        // Grants both location permissions and gives the geocoder a city before launch, so the
        // first read finds a fix, "Algiers" appears and the location message stays away.
        giveLocation(36.7538, 3.0588, "Algiers")
        val driver = signInDriver()
        launchApp()

        waitForText("Karim Driver")
        waitForText("Algiers")
        // The record signInDriver writes sets only id, name and phone, so the activation and
        // payment messages show; the notification permission was never granted.
        compose.onNodeWithText("Account Activation Required").assertExists()
        compose.onNodeWithText("Payment Required").assertExists()
        compose.onNodeWithText("Notification Permission Required").assertExists()
        compose.onNodeWithText("Location Permission Required").assertDoesNotExist()
        // The app writes this document itself, keyed by the driver's uid, once it runs with a
        // position.
        assertTrue(firestore.collection("online_drivers").document(driver.id).get().result.exists())
    }

    @Test
    fun grantingTheLocationPermissionClearsItsMessage() {
        // There is no giveLocation here, so the location permission is missing and its message
        // shows.
        signInDriver()
        val scenario = launchApp()
        waitForText("Location Permission Required")

        compose.onNodeWithText("Grant").performClick()
        // The system's permission dialog covers the app while the driver allows the access.
        scenario.moveToState(Lifecycle.State.STARTED)
        // The grant lands while the activity is only STARTED, so the message can clear only if the
        // app checks the permission again on resume.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        scenario.moveToState(Lifecycle.State.RESUMED)

        waitForNoText("Location Permission Required")
        // Only the location message goes; the notification permission is still missing.
        compose.onNodeWithText("Notification Permission Required").assertExists()
    }

    @Test
    fun notNowClosesThePermissionDialog() {
        signInDriver()
        launchApp()
        // Without a location permission the app opens a dialog titled "Permission required" on
        // start, in a different case from the dashboard's message cards.
        waitForText("Permission required")

        compose.onNodeWithText("Not now").performClick()
        waitForNoText("Permission required")
        // Dismissing the dialog leaves the dashboard's own location message in place.
        compose.onNodeWithText("Location Permission Required").assertExists()
    }

    @Test
    fun badgeCountsTheUnreadNotificationsAndGoesWhenAllAreRead() {
        val driver = signInDriver()
        val notifications = firestore.collection("drivers").document(driver.id).collection("notifications")
        // Two of the three notifications are unread, so the badge starts at 2; n3 is already read
        // and must not be counted.
        notifications.document("n1").set(mapOf("type" to "SYSTEM", "title" to "Welcome", "content" to "Hi", "isRead" to false))
        notifications.document("n2").set(mapOf("type" to "SYSTEM", "title" to "Fees", "content" to "Due", "isRead" to false))
        notifications.document("n3").set(mapOf("type" to "SYSTEM", "title" to "Old", "content" to "Seen", "isRead" to true))
        launchApp()

        waitForText("Karim Driver")
        waitForText("2")
        // Marking one read while the app runs takes the badge from 2 down to 1.
        notifications.document("n1").update("isRead", true)
        waitForText("1")
        notifications.document("n2").update("isRead", true)
        // With none unread the badge text disappears instead of showing 0, while the Notifications
        // icon itself stays.
        waitForNoText("1")
        compose.onNodeWithContentDescription("Notifications").assertExists()
    }

    @Test
    fun systemMessagesFollowTheAccountStateAndFeesOfTheDriverRecord() {
        // apply changes the driver signInDriver returned, and the set below overwrites the record
        // before launch.
        val driver = signInDriver().apply { accountState = AccountState.ACTIVE; feesPayed = true }
        val record = firestore.collection("drivers").document(driver.id)
        record.set(driver)
        launchApp()

        waitForText("Karim Driver")
        compose.onNodeWithText("Account Activation Required").assertDoesNotExist()
        compose.onNodeWithText("Payment Required").assertDoesNotExist()

        // Changing only feesPayed brings back the payment message without the activation one, so
        // each message follows its own field.
        record.update("feesPayed", false)
        waitForText("Payment Required")
        compose.onNodeWithText("Account Activation Required").assertDoesNotExist()
    }

    @Test
    fun requestHintCountsOnlyTheOngoingRequests() {
        val driver = signInDriver()
        val records = firestore.collection("drivers").document(driver.id).collection("requestRecords")
        // A COMPLETED record alone counts as no active request.
        records.document("r1").set(mapOf("state" to "COMPLETED"))
        launchApp()

        waitForText("No Active Requests")
        // A PENDING record added while the app runs switches the hint, and the count is 1 because
        // r1 is still left out.
        records.document("r2").set(mapOf("state" to "PENDING"))
        waitForText("New Requests")
        compose.onNodeWithText("1").assertExists()
    }
}
