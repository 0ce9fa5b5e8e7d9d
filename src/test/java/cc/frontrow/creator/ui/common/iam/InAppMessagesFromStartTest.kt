package cc.frontrow.creator.ui.common.iam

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
 * The channel's in-app messages over home, from the app's start against the sample data (behind the "in-app-messaging"
 * flag): the app-start message, shown once only, a message whose trigger is a page, shown when that page is, and one
 * whose trigger is a video's playback, shown on that video's screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class InAppMessagesFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @Suppress("UNCHECKED_CAST")
        @BeforeClass @JvmStatic
        fun startBackend() {
            // Each trigger added below names its message by inAppMessageID and picks its kind
            // through the __typename of triggerType: TriggerPage with a pageID, or
            // TriggerVideoPlayback with a list of video ids. With showOnce false, these messages
            // can show every time.
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
            LDClient.setFlag("in-app-messaging", LDValue.of(true))
            (backend.state["inAppMessages"] as MutableList<Any?>) += mutableMapOf<String, Any?>(
                "id" to "iam-live", "title" to "Live tonight", "body" to "Join the stream at eight", "primaryButtonTitle" to "Got it", "type" to "MODAL")
            (backend.state["inAppMessageTriggers"] as MutableList<Any?>) += mutableMapOf<String, Any?>(
                "id" to "trg-live", "inAppMessageID" to "iam-live", "showOnce" to false, "startTimestamp" to "2024-01-01T00:00:00Z",
                "triggerType" to mutableMapOf("__typename" to "TriggerPage", "pageID" to "live"))
            (backend.state["inAppMessages"] as MutableList<Any?>) += mutableMapOf<String, Any?>(
                "id" to "iam-v1", "title" to "Enjoy the show", "body" to "More every Friday", "primaryButtonTitle" to "Thanks", "type" to "MODAL")
            (backend.state["inAppMessageTriggers"] as MutableList<Any?>) += mutableMapOf<String, Any?>(
                "id" to "trg-v1", "inAppMessageID" to "iam-v1", "showOnce" to false, "startTimestamp" to "2024-01-01T00:00:00Z",
                "triggerType" to mutableMapOf("__typename" to "TriggerVideoPlayback", "videoIDs" to listOf("v1")))
            // The shop's message links to a URL that java.net.URL takes but java.net.URI does not (a space).
            (backend.state["inAppMessages"] as MutableList<Any?>) += mutableMapOf<String, Any?>(
                "id" to "iam-shop", "title" to "Merch drop", "body" to "New shirts in the shop", "primaryButtonTitle" to "See the drop",
                "primaryButtonURL" to "https://example.com/live tonight", "type" to "MODAL")
            (backend.state["inAppMessageTriggers"] as MutableList<Any?>) += mutableMapOf<String, Any?>(
                "id" to "trg-shop", "inAppMessageID" to "iam-shop", "showOnce" to false, "startTimestamp" to "2024-01-01T00:00:00Z",
                "triggerType" to mutableMapOf("__typename" to "TriggerPage", "pageID" to "shop"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            LDClient.clearFlags()
            backend.stop()
        }
    }

    @After
    fun tearDown() = StartedApp.stop()

    /**
     * Polls up to times idle steps and returns the last texts without failing, so callers assert
     * on what it returns.
     */
    private fun StartedApp.waitFor(text: String, times: Int = 100): List<String> {
        repeat(times) { if (text in texts()) return texts(); idle(1) }
        return texts()
    }

    @Test
    fun showOnceMessageComesOnceAndAPageMessageComesWithItsPage() {
        val app = signedInHome()
        val greeted = app.waitFor("Thanks for installing")
        assertTrue(greeted.toString(), "Thanks for installing" in greeted)
        app.click("OK")
        // Shown, so confirmed to the channel, which sends this show-once message to the fan no more.
        val fan = (backend.state["users"] as List<*>).map { it as Map<*, *> }.first { it["email"] == "fan@example.com" }
        // The confirmation is stored in the fan's confirmedInAppMessages by trigger id, trg1, not
        // by message id.
        assertTrue(fan.toString(), "trg1" in fan["confirmedInAppMessages"] as List<*>)

        // The page's message waits for its page.
        assertFalse(app.texts().toString(), "Join the stream at eight" in app.texts())
        // Opening the Live page fires the TriggerPage trigger whose pageID is live.
        app.click("Live")
        val live = app.waitFor("Join the stream at eight")
        assertTrue(live.toString(), live.containsAll(listOf("Live tonight", "Join the stream at eight")))
        app.click("Got it")
        // Got it closes the message at once, so the check runs without waiting.
        assertFalse(app.texts().toString(), "Join the stream at eight" in app.texts())

        // A playback message comes with its video's screen, not over home.
        app.click("Home")
        assertFalse(app.texts().toString(), "More every Friday" in app.texts())
        // This opens the video screen where the playback trigger for v1 shows its message.
        app.click("Welcome to the channel")
        val playing = app.waitFor("More every Friday")
        assertTrue(playing.toString(), playing.containsAll(listOf("Enjoy the show", "More every Friday")))
        app.click("Thanks")

        // The fan's next start: home, without the show-once message.
        val again = signedInHome()
        // The 30 idle steps give an app-start message time to show before the route and texts are
        // checked.
        again.idle(30)
        assertTrue(again.route.toString(), again.route!!.startsWith("home"))
        assertFalse(again.texts().toString(), "Thanks for installing" in again.texts())
    }

    @Test
    fun aButtonWhoseLinkIsNoUriStillClosesItsMessage() {
        // The owner, whom no other test greets: the app-start message first.
        val app = signedInHome("owner@example.com", "owner123")
        assertTrue(app.waitFor("Thanks for installing").toString(), "Thanks for installing" in app.texts())
        app.click("OK")
        // Shop is the page that trg-shop names, so the shop message follows.
        app.click("Shop")
        val shop = app.waitFor("New shirts in the shop")
        assertTrue(shop.toString(), "New shirts in the shop" in shop)
        // Its link opens nothing, but the click closes the message and the app goes on.
        app.click("See the drop")
        // The message is gone right after the click, and the route stays on home.
        assertFalse(app.texts().toString(), "New shirts in the shop" in app.texts())
        assertTrue(app.route.toString(), app.route!!.startsWith("home"))
    }

    /** Starts the app and, if it asks, signs the fan (or [email]) in through onboarding's sign-in screen. */
    private fun signedInHome(email: String = "fan@example.com", password: String = "secret123"): StartedApp = StartedApp.launch().apply {
        // Onboarding is the only route that leads to sign-in; any other start is taken as signed
        // in already.
        if (route == "onboarding") {
            click("Log in")
            type(0, email)
            type(1, password)
            click("Log in")
        }
        // Polls up to 100 idle steps for a home route and returns the app either way; return@apply
        // stops polling as soon as home shows.
        repeat(100) { if (route?.startsWith("home") == true) return@apply; idle(1) }
    }
}
