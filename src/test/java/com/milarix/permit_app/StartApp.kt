package com.milarix.permit_app

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): Robolectric hosts the real PermitApp and MainActivity from the manifest,
 * on the stand-ins, and after each step prints what the screen shows and saves a screenshot under
 * target/screens/. Steps come from target/start-steps.txt (tools/start.sh writes them), one a line:
 * `click TEXT`, `type LABEL=VALUE` (`{code}` in VALUE is the last code the Auth stand-in sent),
 * `grant location` or `grant notifications`, `wait SECONDS`, `back`.
 * Not a test of its own: surefire runs it only when named (-Dtest=StartApp).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp : AppTest() {

    private var shot = 0
    private lateinit var scenario: ActivityScenario<MainActivity>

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
                "click" -> compose.onAllNodes(hasText(argument)).onFirst().performClick()
                "type" -> {
                    val (label, value) = argument.split("=", limit = 2)
                    val text = value.replace("{code}", lastCode())
                    compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst().performTextInput(text)
                }
                "grant" -> shadowOf(app).grantPermissions(
                    if (argument == "location") Manifest.permission.ACCESS_FINE_LOCATION else Manifest.permission.POST_NOTIFICATIONS
                )
                "wait" -> compose.mainClock.advanceTimeBy(argument.toLong() * 1000)
                "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                else -> println("unknown step: $step")
            }
            show(step)
        }
    }

    private fun lastCode(): String =
        org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAuthStandIn").lastOrNull()?.msg?.takeLast(6) ?: ""

    private fun show(step: String) {
        compose.waitForIdle()
        println("---- screen after: $step")
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap { texts(it) }.distinct()
            .forEach { println("  $it") }
        val file = File("target/screens/%02d.png".format(shot++)).apply { parentFile.mkdirs() }
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("  [screenshot ${file.path}]")
    }

    /** The texts of the nodes on screen (a closed drawer lies left of it), typed text in brackets. */
    private fun texts(node: SemanticsNode): List<String> =
        if (node.boundsInRoot.right <= 0f) emptyList()
        else node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" }) +
            node.children.flatMap { texts(it) }
}
