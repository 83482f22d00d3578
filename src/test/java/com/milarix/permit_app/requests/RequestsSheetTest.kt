/*
 * Exercises the dashboard's requests sheet: card buttons that take, start and terminate one
 * request and cancel another, the dialer and map intents a card starts, and a race where
 * place-name lookups for an older request list end after a newer list arrived. For that race
 * CityGeocoder.addresses becomes a list whose size blocks, so the test decides when lookups end.
 */
package com.milarix.permit_app.requests

import android.content.Intent
import android.location.Address
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.milarix.permit_app.CityGeocoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RequestsSheetTest : RequestsTest() {

    @Test
    fun takeStartTerminateOneRequestAndCancelTheOther() {
        val (taken, other) = signedInDriverWithRequestsFrom(client("1", "Amina Client"), client("2", "Yacine Client"))
        openSheet()
        compose.onNodeWithText("Amina Client").assertExists()
        compose.onNodeWithText("Yacine Client").assertExists()
        // The sheet opens on the Pending tab; after a trip is taken the Responded tab becomes
        // selected.
        compose.onNode(hasText("Pending") and isSelected()).assertExists()

        compose.onNode(button("Take trip", "Amina Client")).performClick()
        waitFor(hasText("Trip accepted. The client is waiting for you."))
        waitFor(hasText("Responded") and isSelected())
        assertEquals(List(3) { "WAITING_FOR_PICKUP" }, states(taken, "1"))

        compose.onNode(button("Start trip", "Amina Client")).performClick()
        waitFor(button("Terminate trip", "Amina Client"))
        assertEquals(List(3) { "ONGOING" }, states(taken, "1"))

        compose.onNode(button("Terminate trip", "Amina Client")).performClick()
        // A completed request leaves the sheet, so the wait is for its card's name to vanish.
        waitUntilGone(hasText("Amina Client"))
        assertEquals(List(3) { "COMPLETED" }, states(taken, "1"))

        compose.onNode(button("Cancel", "Yacine Client")).performClick()
        waitUntilGone(hasText("Yacine Client"))
        assertEquals(List(3) { "CANCELED" }, states(other, "2"))
        assertEquals(driver.id, request(other).getString("canceledBy"))
        assertEquals("Driver rejected the request", request(other).getString("cancelReason"))
    }

    @Test
    fun callAndDirectionsOpenTheDialerAndAMapOnTheClient() {
        signedInDriverWithRequestsFrom(client("1", "Amina Client", lat = 36.7, lon = 3.2))
        val scenario = openSheet()

        compose.onNode(button("Call", "Amina Client")).performClick()
        scenario.onActivity {
            val dial = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals(Uri.parse("tel:+213661000001"), dial.data)
        }
        compose.onNode(button("Directions", "Amina Client")).performClick()
        scenario.onActivity {
            val directions = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, directions.action)
            assertEquals("geo", directions.data!!.scheme)
            // The coordinates come from the client set up above: lat 36.7 and lon 3.2 must read
            // "36.7,3.2" ahead of any query after "?".
            assertEquals("36.7,3.2", directions.data!!.schemeSpecificPart.substringBefore("?"))
        }
    }

    @Test
    fun aSlowPlaceLookupOfAnOlderListDoesNotHideANewerRequest() {
        signedInDriverWithRequestsFrom(client("1", "Amina Client"))
        openSheet()
        // The place-name lookups for the list with Yacine's new request hang until released.
        val hang = AtomicBoolean(true)
        val hanging = AtomicInteger()
        val release = CountDownLatch(1)
        CityGeocoder.addresses = object : AbstractList<Address>() {
            // Each read of size blocks on the latch while hang is set, counting the blocked
            // callers; afterwards it reports no addresses, which is why get never has a valid
            // index.
            override val size: Int get() {
                if (hang.get()) { hanging.incrementAndGet(); release.await() }
                return 0
            }
            override fun get(index: Int): Address = throw IndexOutOfBoundsException()
        }
        try {
            submitRequest(client("2", "Yacine Client"), driver)
            // Calling waitForIdle inside the condition lets pending UI work run between checks
            // until some lookup for Yacine's list has blocked.
            compose.waitUntil(10_000) { compose.waitForIdle(); hanging.get() > 0 }
            Thread.sleep(200) // every listener of that list reaches its lookup
            // Lookups started from here on return at once, so the list with Nadia's request is not
            // held up.
            hang.set(false)
            submitRequest(client("3", "Nadia Client"), driver)
            waitFor(hasText("Nadia Client"))
        } finally {
            // Releasing in finally frees the blocked lookups even when the test fails; otherwise
            // they would stay waiting on the latch.
            release.countDown()
        }
        // The older list's lookups end now; what they'd send would arrive after Nadia's list.
        Thread.sleep(500)
        compose.waitForIdle()
        // Both names still shown means the late results of the older list did not replace the
        // newer one.
        compose.onNodeWithText("Nadia Client").assertExists()
        compose.onNodeWithText("Yacine Client").assertExists()
    }
}
