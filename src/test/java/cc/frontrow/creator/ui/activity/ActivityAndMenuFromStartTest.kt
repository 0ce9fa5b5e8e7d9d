package cc.frontrow.creator.ui.activity

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home's jobs beyond browsing, from the app's start against the sample data: the activity centre of a signed-in fan
 * (behind the "activity-center" flag), which a guest does not get.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ActivityAndMenuFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
            LDClient.setFlag("activity-center", LDValue.of(true))
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            LDClient.clearFlags()
            backend.stop()
        }
    }

    @After
    fun tearDown() = StartedApp.stop()

    private fun StartedApp.waitFor(text: String, times: Int = 100): List<String> {
        repeat(times) { if (text in texts()) return texts(); idle(1) }
        return texts()
    }

    /** Signs in through onboarding's sign-in screen, then waits for home. */
    private fun signedInHome(email: String, password: String): StartedApp = StartedApp.launch().apply {
        click("Log in")
        type(0, email)
        type(1, password)
        click("Log in")
        repeat(100) { if (route?.startsWith("home") == true) return@apply; idle(1) }
    }

    @Test
    fun signedInFanOpensTheActivityCentre() {
        val app = signedInHome("fan@example.com", "secret123")
        val texts = app.waitFor("Activity tab")
        assertTrue(texts.toString(), "Activity tab" in texts)

        app.click("Activity tab")
        // The fan's activity: the owner's reply to their comment.
        val activity = app.waitFor("Owner replied to your comment")
        assertTrue(activity.toString(), "Owner replied to your comment" in activity)
        assertTrue(backend.operations.toString(), backend.operations.any { "Activit" in it })
    }

    @Test
    fun guestGetsNoActivityCentre() {
        val app = StartedApp.launch().apply {
            if (route == "onboarding") click("Continue as guest")
            idle(30)
        }
        assertTrue(app.route.toString(), app.route!!.startsWith("home"))
        assertFalse(app.texts().toString(), "Activity tab" in app.texts())
    }
}
