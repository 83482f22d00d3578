/*
 * Drives the request details screen of a signed-in driver, reached from the requests sheet by
 * tapping a client's name. Each test submits requests through the RequestsTest helpers, acts on
 * the details screen, then checks what it shows and the state kept in the request and in both
 * records. The last test stops the cloud-functions server mid-trip to see the screen recover from
 * a failed call.
 */
package com.milarix.permit_app.requests

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import cloudfunctions.CloudFunctionsServer
import com.milarix.shared_app_lib.data.repos.RequestRepository
import com.milarix.shared_app_lib.utilities.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestDetailsTest : RequestsTest() {

    /**
     * Waits for "Request Status" as the sign that the details screen is showing; useUnmergedTree
     * finds the name's own text node even inside a card whose semantics are merged.
     */
    private fun openDetailsOf(clientName: String) {
        openSheet()
        compose.onNodeWithText(clientName, useUnmergedTree = true).performClick()
        waitFor(hasText("Request Status"))
    }

    @Test
    fun detailsShowTheClientAndTheActionsOfTheRequestsState() {
        // Destructuring takes the id of the only request, the first element of the returned list.
        val (id) = signedInDriverWithRequestsFrom(client("1", "Amina Client"))
        openDetailsOf("Amina Client")
        compose.onNodeWithText("Detalles de solicitud").assertExists()
        compose.onNodeWithText("Amina Client").assertExists()
        compose.onNodeWithText("No action required. Awaiting assignment.").assertExists()
        compose.onNodeWithText("Reject").assertExists()

        compose.onNodeWithText("Accept Request").performClick()
        waitFor(hasText("Start Trip"))
        // Three equal entries: requests/{id}, the driver's record and the client's record all
        // moved together.
        assertEquals(List(3) { "WAITING_FOR_PICKUP" }, states(id, "1"))
    }

    @Test
    fun rejectingCancelsInTheSignedInDriversName() {
        val (id) = signedInDriverWithRequestsFrom(client("1", "Amina Client"))
        openDetailsOf("Amina Client")

        compose.onNodeWithText("Reject").performClick()
        waitFor(hasText("The request has been canceled. Reason: [reason provided]."))
        assertEquals(List(3) { "CANCELED" }, states(id, "1"))
        assertEquals(driver.id, request(id).getString("canceledBy"))
        compose.onNodeWithText("Accept Request").assertDoesNotExist()
    }

    @Test
    fun reassigningAnAssignedRequestGivesItBackInsteadOfTakingIt() {
        val (id) = signedInDriverWithRequestsFrom(client("1", "Amina Client"))
        // The client app confirms its choice of driver.
        val api = NetworkModule().run { provideApiService(provideRetrofit(provideOkHttpClient())) }
        // Confirming before the details open puts the request in the assigned state, so the screen
        // offers Reassign.
        runBlocking { RequestRepository(firestore, api).confirmRequest(id) }
        openDetailsOf("Amina Client")

        compose.onNodeWithText("Reassign").performClick()
        waitFor(hasText("The request has been canceled. Reason: [reason provided]."))
        assertEquals(List(3) { "CANCELED" }, states(id, "1"))
        assertEquals(driver.id, request(id).getString("canceledBy"))
    }

    @Test
    fun aTripThatFailsToCompleteCanBeTriedAgain() {
        signedInDriverWithRequestsFrom(client("1", "Amina Client"))
        openDetailsOf("Amina Client")
        compose.onNodeWithText("Accept Request").performClick()
        waitFor(hasText("Start Trip"))
        compose.onNodeWithText("Start Trip").performClick()
        waitFor(hasText("Complete Trip"))

        // The connection to the cloud functions drops.
        CloudFunctionsServer.stop()
        compose.onNodeWithText("Complete Trip").performClick()
        // Passes only once the button is enabled again after the failed call, so the driver can
        // tap it a second time.
        waitFor(hasText("Complete Trip") and isEnabled())
    }
}
