package com.milarix.permit_app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import com.milarix.shared_app_lib.domain.entities.Client
import com.milarix.shared_app_lib.domain.entities.Driver
import com.milarix.shared_app_lib.utilities.notification.RequestNotificationService
import java.io.File
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity

/**
 * The app's start (README): Robolectric hosts the real PermitApp and MainActivity from the manifest,
 * on the stand-ins, and after each step prints what the screen shows and saves a screenshot under
 * target/screens/. Steps come from target/start-steps.txt (tools/start.sh writes them), one a line:
 * `click TEXT` (or a content description), `type LABEL=VALUE` (`{code}` in VALUE is the last code
 * the Auth stand-in sent), `grant location` or `grant notifications`, `wait SECONDS`, `back`,
 * `restart`; and the other parties' parts: `request NAME` (a client app's request to the signed-in
 * driver), `notify TITLE=TEXT` (the backend's notification), `push TITLE=TEXT` (a push message).
 * Not a test of its own: surefire runs it only when named (-Dtest=StartApp).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp : AppTest() {

    private var shot = 0
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val clients = mutableMapOf<String, Client>()
    private var answered: ShadowActivity.PermissionsRequest? = null

    @Test
    fun start() {
        giveLocation(36.7538, 3.0588, "Algiers")
        // The splash first, held still, then whatever screen it chooses.
        compose.mainClock.autoAdvance = false
        scenario = launchApp()
        show("launch")
        compose.mainClock.autoAdvance = true
        show("start")
        val steps = File("target/start-steps.txt").takeIf { it.exists() }?.readLines().orEmpty()
        for (step in steps.filter { it.isNotBlank() }) {
            val (verb, argument) = (step.trim() + " ").split(" ", limit = 2).let { it[0] to it[1].trim() }
            when (verb) {
                "click" -> click(argument)
                "type" -> {
                    val (label, value) = argument.split("=", limit = 2)
                    val text = value.replace("{code}", lastCode())
                    compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst().performTextInput(text)
                }
                "grant" -> grant(if (argument == "location") Manifest.permission.ACCESS_FINE_LOCATION else Manifest.permission.POST_NOTIFICATIONS)
                "wait" -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(argument.toLong()))
                    compose.mainClock.advanceTimeBy(argument.toLong() * 1000)
                }
                "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                "restart" -> {
                    scenario.close()
                    scenario = launchApp()
                }
                "request" -> {
                    val client = clients.getOrPut(argument) { client("${clients.size + 1}", argument) }
                    val driver = firestore.collection("drivers").document(auth.currentUser!!.uid).get().result
                        .toObject(Driver::class.java)!!
                    println("  request: " + runCatching { submitRequest(client, driver) }.getOrElse { it.message })
                }
                "notify" -> {
                    val (title, text) = argument.split("=", limit = 2)
                    firestore.collection("drivers").document(auth.currentUser!!.uid).collection("notifications").document().set(
                        mapOf("type" to "SYSTEM", "title" to title, "content" to text, "timestamp" to System.currentTimeMillis(), "isRead" to false)
                    )
                }
                "push" -> {
                    val (title, text) = argument.split("=", limit = 2)
                    Robolectric.setupService(RequestNotificationService::class.java).onMessageReceived(RemoteMessage(title, text))
                    shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
                        println("  notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)} | ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
                    }
                }
                else -> println("unknown step: $step")
            }
            show(step)
        }
    }

    /**
     * Taps [label] where a person would: a text, else a content description, preferring one inside a
     * control and on the screen (a closed drawer lies left of it, a closed sheet below); while a
     * dialog is open, only the dialog takes taps. A text found only below the screen is tapped
     * there, as if its sheet were pulled up.
     */
    private fun click(label: String) {
        val control = hasClickAction() or hasAnyAncestor(hasClickAction())
        val inDialog = compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty()
        val onScreen = SemanticsMatcher("on screen") { it.boundsInRoot.right > 0f && !below(it) }
        val found = listOf(hasText(label) and control, hasContentDescription(label) and control, hasText(label), hasContentDescription(label))
            .map { if (inDialog) it and onScreen and hasAnyAncestor(isDialog()) else it and onScreen }
            .firstOrNull { compose.onAllNodes(it, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(found ?: hasText(label), useUnmergedTree = true).onFirst().performClick()
    }

    /**
     * Grants the permission; a request the activity has pending is answered as the system dialog's
     * "Allow" does: the activity paused behind the dialog gets the result, then comes back.
     */
    private fun grant(permission: String) {
        shadowOf(app).grantPermissions(permission)
        var request: ShadowActivity.PermissionsRequest? = null
        scenario.onActivity { request = shadowOf(it).lastRequestedPermission }
        val pending = request?.takeIf { it !== answered && permission in it.requestedPermissions } ?: return
        answered = pending
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.onActivity { activity ->
            val results = pending.requestedPermissions.map { activity.checkSelfPermission(it) }.toIntArray()
            activity.onRequestPermissionsResult(pending.requestCode, pending.requestedPermissions, results)
        }
        scenario.moveToState(Lifecycle.State.RESUMED)
    }

    private fun lastCode(): String =
        org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAuthStandIn").lastOrNull()?.msg?.takeLast(6) ?: ""

    private fun show(step: String) {
        compose.waitForIdle()
        println("---- screen after: $step")
        val (shown, hidden) = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { texts(it) }.distinct().partition { !it.second }
        shown.forEach { println("  ${it.first}") }
        if (hidden.isNotEmpty()) println("  below the screen: " + hidden.joinToString(" | ") { it.first })
        val file = File("target/screens/%02d.png".format(shot++)).apply { parentFile.mkdirs() }
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("  [screenshot ${file.path}]")
    }

    private fun below(node: SemanticsNode): Boolean =
        node.boundsInRoot.top >= generateSequence(node.layoutInfo) { it.parentInfo }.last().height

    /** The texts of the nodes (typed text in brackets), each with whether it lies below the screen; a closed drawer's are left out. */
    private fun texts(node: SemanticsNode): List<Pair<String, Boolean>> =
        if (node.boundsInRoot.right <= 0f) emptyList()
        else (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" })).map { it to below(node) } +
            node.children.flatMap { texts(it) }
}
