/*
 * Opens the notifications inbox from the dashboard and checks that it lists each notification type
 * and marks the driver's notifications read once they are seen. openDashboard grants the location
 * and notification permissions before launch, so no permission dialog covers the dashboard. unread
 * counts the unread documents straight from Firestore, independently of the UI. The badge matcher
 * ties the count to a sibling of the Notifications icon, so some other "3" on screen cannot
 * satisfy it.
 */
package com.milarix.permit_app

import android.Manifest
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.milarix.shared_app_lib.R as SharedR
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job: the driver reads the notifications inbox, which marks them seen (issue 9). */
class NotificationInboxTest : AppTest() {

    private fun openDashboard() {
        // Granted before launch, because the app reads these permissions when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        launchApp()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Dashboard")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Queries isRead == false and counts the documents; the waitUntil that calls it keeps polling
     * until the count matches.
     */
    private fun unread(uid: String) =
        firestore.collection("drivers").document(uid).collection("notifications")
            .whereEqualTo("isRead", false).get().result.documents.size

    @Test
    fun inboxListsRideRatingAndSystemNotificationsAndOpeningItMarksTheDriversOnesRead() {
        val driver = signInDriver()
        val notifications = firestore.collection("drivers").document(driver.id).collection("notifications")
        // Shared fields for all three; with map +, the right-hand map would win on a clashing key.
        val common = mapOf("content" to "Details follow.", "timestamp" to 1_700_000_000_000L, "isRead" to false)
        // Each type carries its own extra fields: senderId for RIDE, raterId and rating for
        // RATING, none for SYSTEM.
        notifications.document("ride").set(common + mapOf("type" to "RIDE", "title" to "New ride request", "senderId" to "client-1"))
        notifications.document("rating").set(common + mapOf("type" to "RATING", "title" to "You were rated", "raterId" to "client-1", "rating" to 5))
        notifications.document("system").set(common + mapOf("type" to "SYSTEM", "title" to "Documents approved"))
        openDashboard()
        // 3 means all three seeded notifications are unread.
        val badge = hasText("3") and hasAnySibling(hasContentDescription("Notifications"))
        compose.waitUntil(5_000) { compose.onAllNodes(badge).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithContentDescription("Notifications").performClick()

        compose.onNodeWithText("New ride request").assertExists()
        compose.onNodeWithText("You were rated").assertExists()
        // Scrolls the list to its last item, which may lie off screen, so every item has been
        // shown.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Documents approved"))
        // The app writes the read flags itself; this polls Firestore until none are unread.
        compose.waitUntil(5_000) { unread(driver.id) == 0 }
        compose.onNodeWithText(app.getString(SharedR.string.notification_error_title)).assertDoesNotExist()

        // The back button is found by its string resource, not by a literal label.
        compose.onNodeWithContentDescription(app.getString(SharedR.string.notification_back_button)).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Dashboard")).fetchSemanticsNodes().isNotEmpty() }
        // Back on the dashboard, the badge showing 3 is gone.
        compose.onNode(badge).assertDoesNotExist()
    }

    @Test
    fun anEmptyInboxShowsItsEmptyState() {
        // No notifications are seeded, so the inbox opens empty.
        signInDriver()
        openDashboard()

        compose.onNodeWithContentDescription("Notifications").performClick()

        // Both empty-state strings come from the shared library's resources.
        compose.onNodeWithText(app.getString(SharedR.string.notification_no_notification)).assertExists()
        compose.onNodeWithText(app.getString(SharedR.string.notification_all_caught_up)).assertExists()
    }
}
