/*
 * Signs the sample fan in when the app starts on onboarding, then waits for the app-start message,
 * which the class setup turned into a full sheet with an image. It checks that the message's texts
 * lie whole inside their window. It then clicks the button and reads the analytics events held by
 * the app's RudderClient, looked up from the running app's Koin graph. The flag and the message
 * change are made once for the class, and the flag is cleared only after the last test.
 */
package cc.frontrow.creator.ui.common.iam

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.rudderstack.android.sdk.core.RudderClient
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the app's start, signed in, with "in-app-messaging" on: the app-start message, a full sheet with an image, opens
 * whole and goes through the in-app message sheet's action handler, which reports its showing and its button's click to
 * analytics with the message's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class InAppMessageTrackingFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @Suppress("UNCHECKED_CAST")
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
            LDClient.setFlag("in-app-messaging", LDValue.of(true))
            // The app-start message as a full sheet with an image.
            (backend.state["inAppMessages"] as List<MutableMap<String, Any?>>).first { it["id"] == "iam1" } +=
                mapOf("type" to "FULL_SHEET", "imageURL" to "https://cdn.example.com/welcome.jpg")
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            LDClient.clearFlags()
            backend.stop()
        }
    }

    @After
    fun tearDown() = StartedApp.stop()

    @Test
    fun theShownMessageAndItsButtonAreTracked() {
        val app = StartedApp.launch().apply {
            // A start that lands on onboarding signs in; any other start is taken as signed in
            // already.
            if (route == "onboarding") {
                click("Log in"); type(0, "fan@example.com"); type(1, "secret123"); click("Log in")
            }
        }
        // Idles while the message text is missing, and the extra idle lets the sheet settle before
        // its bounds are read.
        repeat(100) { if ("Thanks for installing" !in app.texts()) app.idle(1) }
        app.idle(10)
        // The full sheet opens whole: its title, body and button lie inside its window, none below the screen's edge (their
        // unclipped position and size, as boundsInWindow clips what lies outside to nothing).
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Searches each compose root through its unmerged semantics tree. Every text node maps its
        // joined text to its top in the window, its height and the root view's height. When two
        // nodes carry the same text, toMap keeps the later one.
        val onScreen = app.roots().flatMap { root ->
            root.semanticsOwner.unmergedRootSemanticsNode.all().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)
                ?.let { it.joinToString() to Triple(node.positionInWindow.y, node.size.height, root.view.height) } }
        }.toMap()
        listOf("Welcome!", "Thanks for installing", "OK").forEach { text ->
            val (top, size, height) = onScreen[text] ?: error("no \"$text\": ${onScreen.keys}")
            // A text passes when it starts at or below the window's top and ends at or above its
            // bottom. For example, in a window 1400 high, top 1200 with height 100 ends at 1300
            // and passes, while top 1350 ends at 1450 and fails.
            assertTrue("$text at $top..${top + size}, window height $height", top >= 0f && top + size <= height)
        }
        app.click("OK")
        app.idle(2)

        val rudder = GlobalContext.get().get<RudderClient>()
        // Kept only for the failure messages below.
        val tracked = rudder.events.map { it.eventName }
        val shown = rudder.events.firstOrNull { it.eventName == "In App Message Displayed" }
        assertTrue("tracked: $tracked", shown != null)
        // The display event carries the id of iam1, the message the class setup edited.
        assertEquals("iam1", shown!!.properties["in_app_message_id"])
        val click = rudder.events.firstOrNull { it.eventName == "Button Clicked" && it.properties["in_app_message_id"] == "iam1" }
        assertTrue("tracked: $tracked", click != null)
        // The click event is found by the message id and names the primary button.
        assertEquals("in_app_messaging_primary", click!!.properties["button_name"])
        assertTrue(app.texts().toString(), "Thanks for installing" !in app.texts())
    }
}
