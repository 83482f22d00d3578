package com.milarix.permit_app.requests

import android.Manifest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.milarix.permit_app.AppTest
import com.milarix.permit_app.MainActivity
import com.milarix.shared_app_lib.domain.entities.Client
import com.milarix.shared_app_lib.domain.entities.Driver
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A signed-in driver with requests from clients, submitted through the cloud-functions stand-in
 * the way the client app submits them, and the dashboard's requests sheet.
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class RequestsTest : AppTest() {

    lateinit var driver: Driver

    fun signedInDriverWithRequestsFrom(vararg clients: Client): List<String> {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        driver = signInDriver()
        return clients.map { submitRequest(it, driver) }
    }

    /** Starts the app on the dashboard and opens the requests sheet from its request hint. */
    fun openSheet(): ActivityScenario<MainActivity> {
        val scenario = launchApp()
        waitFor(hasText("New Requests"))
        compose.onNodeWithText("New Requests").performClick()
        waitFor(hasText("Pending"))
        return scenario
    }

    fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    fun waitUntilGone(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() }

    /** The button [label] on the card of the request from [clientName]. */
    fun button(label: String, clientName: String) = hasText(label) and hasAnyAncestor(hasText(clientName))

    /** The state in requests/{id}, in the driver's record and in the client's record. */
    fun states(requestId: String, clientId: String): List<String?> = listOf(
        firestore.collection("requests").document(requestId),
        firestore.collection("drivers").document(driver.id).collection("requestRecords").document(requestId),
        firestore.collection("clients").document(clientId).collection("requestRecords").document(requestId)
    ).map { it.get().result.getString("state") }

    fun request(requestId: String) = firestore.collection("requests").document(requestId).get().result
}
