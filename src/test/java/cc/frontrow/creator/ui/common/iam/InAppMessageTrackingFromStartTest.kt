package cc.frontrow.creator.ui.common.iam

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
 * From the app's start, signed in, with "in-app-messaging" on: the app-start message goes through the in-app message
 * sheet's action handler, which reports its showing and its button's click to analytics with the message's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class InAppMessageTrackingFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
            LDClient.setFlag("in-app-messaging", LDValue.of(true))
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
            if (route == "onboarding") {
                click("Log in"); type(0, "fan@example.com"); type(1, "secret123"); click("Log in")
            }
        }
        repeat(100) { if ("Thanks for installing" !in app.texts()) app.idle(1) }
        app.click("OK")
        app.idle(2)

        val rudder = GlobalContext.get().get<RudderClient>()
        val tracked = rudder.events.map { it.eventName }
        val shown = rudder.events.firstOrNull { it.eventName == "In App Message Displayed" }
        assertTrue("tracked: $tracked", shown != null)
        assertEquals("iam1", shown!!.properties["in_app_message_id"])
        val click = rudder.events.firstOrNull { it.eventName == "Button Clicked" && it.properties["in_app_message_id"] == "iam1" }
        assertTrue("tracked: $tracked", click != null)
        assertEquals("in_app_messaging_primary", click!!.properties["button_name"])
        assertTrue(app.texts().toString(), "Thanks for installing" !in app.texts())
    }
}
