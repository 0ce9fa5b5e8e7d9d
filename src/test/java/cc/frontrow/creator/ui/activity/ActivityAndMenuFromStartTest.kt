/*
 * Runs the app from launch against a shared BackendStandIn and works through home's features using
 * on-screen texts and the Compose semantics tree. The class set-up turns the activity-center flag
 * on for every launch and gives each sample user a language, and the class teardown clears every
 * flag. The in-app-messaging flag is set by one test and reset after each test. Helpers wait for a
 * text, sign in through onboarding, and tap a card's more-options button by walking semantics
 * nodes. Tests check the screen and also the backend's recorded operations and state; hiding a
 * short deletes it from the shared backend data.
 */
package cc.frontrow.creator.ui.activity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.R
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
 * (behind the "activity-center" flag), which a guest does not get, the locked prompt of members-only content opened
 * from home, an item's more-options menu, whose admin entries only a channel admin gets, and the app-start in-app
 * message (behind the "in-app-messaging" flag).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ActivityAndMenuFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The flag is set once, before any app start, so every launch in this class reads the
            // activity centre as enabled.
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
            LDClient.setFlag("activity-center", LDValue.of(true))
            // The app reads a user's language as always present.
            (backend.state["users"] as List<*>).map { it as MutableMap<String, Any?> }.forEach { it.putIfAbsent("language", "en") }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            // clearFlags drops every flag this class set, so none of them carries over into other
            // test classes.
            LDClient.clearFlags()
            backend.stop()
        }
    }

    @After
    fun tearDown() {
        // Resetting to null after each test keeps the flag on only for the test that sets it.
        LDClient.setFlag("in-app-messaging", null)
        StartedApp.stop()
    }

    /**
     * Returns the texts as soon as the text appears, checking up to `times` times with one idle
     * step between. If the text never appears it returns the last texts without failing, so
     * callers assert on the result.
     */
    private fun StartedApp.waitFor(text: String, times: Int = 100): List<String> {
        repeat(times) { if (text in texts()) return texts(); idle(1) }
        return texts()
    }

    /**
     * Depth first, each node before its children, so the whole subtree under a node is searched.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Opens the more-options menu of the card titled [title]: the "more menu" button nearest to its title. */
    private fun StartedApp.openMoreMenuOf(title: String) {
        // Searches every compose root's unmerged tree, so single texts are not hidden inside
        // merged nodes. It takes the first node whose Text values include the title.
        val card = roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { node -> title in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Climbs from the card through its ancestors and searches each one's subtree for a content
        // description containing "more menu". The first ancestor that holds one gives the button
        // nearest the title. firstNotNullOf throws if no ancestor has one.
        val more = generateSequence(card) { it.parent }.firstNotNullOf { ancestor ->
            all(ancestor).firstOrNull { "more menu" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        // The matched node may not carry the click itself, so the nearest ancestor with OnClick is
        // invoked; the !! fails if that action has no lambda.
        generateSequence(more) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(10)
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
    fun signedInFanOpensTheActivityCentreThenAsGuestGetsLockedPromptAndNoAdminEntries() {
        val app = signedInHome("fan@example.com", "secret123")
        val texts = app.waitFor("Activity tab")
        assertTrue(texts.toString(), "Activity tab" in texts)

        app.click("Activity tab")
        // The fan's activity: the owner's reply to their comment.
        val activity = app.waitFor("Owner replied to your comment")
        assertTrue(activity.toString(), "Owner replied to your comment" in activity)
        // Only the substring is checked, so any recorded backend operation whose name contains it
        // passes.
        assertTrue(backend.operations.toString(), backend.operations.any { "Activit" in it })

        // Signed out, the fan has no activity tab any more.
        app.click("Home tab")
        app.click("Drawer Icon")
        app.click("Log out")
        // Polls up to 50 idle steps while the tab is still shown; the assert below fails if
        // sign-out never removes it.
        repeat(50) { if ("Activity tab" in app.texts()) app.idle(1) }
        assertFalse(app.texts().toString(), "Activity tab" in app.texts())

        // A guest opening members-only content from home gets the locked prompt instead of the player.
        app.click("Behind the scenes")
        val locked = app.waitFor(app.activity.getString(R.string.locked_content_title))
        assertTrue(app.route.toString(), app.route!!.startsWith("pageItem"))
        assertTrue(locked.toString(), app.activity.getString(R.string.locked_content_title) in locked)
        // The back stack is popped on the UI thread to leave the locked prompt and return home.
        app.activity.runOnUiThread { app.activity.navController.popBackStack() }
        app.idle(20)

        // A guest's more-options menu of a short: share, but no admin entries.
        app.waitFor("Another short")
        app.openMoreMenuOf("Another short")
        val menu = app.texts()
        assertTrue(menu.toString(), app.activity.getString(R.string.share_video_action_title) in menu)
        // Both admin entries must be missing for a guest, while share is still offered.
        assertFalse(menu.toString(), "Hide" in menu || "Open in editor" in menu)
    }

    @Test
    fun appStartMessageThenChannelAdminHidesAShortFromItsMoreOptionsMenu() {
        LDClient.setFlag("in-app-messaging", LDValue.of(true))
        val app = signedInHome("owner@example.com", "owner123")
        // The channel's app-start message greets the user over home until its button closes it.
        val greeted = app.waitFor("Thanks for installing")
        assertTrue(greeted.toString(), greeted.containsAll(listOf("Welcome!", "Thanks for installing")))
        app.click("OK")
        assertFalse(app.texts().toString(), "Thanks for installing" in app.texts())
        // Home's menu still acts after a visit to the shorts' list.
        app.click("See all", 1)
        app.idle(20)
        assertTrue(app.route.toString(), app.route!!.startsWith("page_container_details"))
        app.click("Back")
        app.waitFor("A short")
        app.openMoreMenuOf("A short")
        val menu = app.texts()
        assertTrue(menu.toString(), menu.containsAll(listOf("Open in editor", "Hide")))

        // Hiding asks first, then the short is gone from the channel.
        app.click("Hide")
        // The first "Hide" is the menu entry, and this second one confirms in the prompt it
        // opened.
        app.click("Hide")
        app.idle(20)
        // The short is checked in the backend's own state, so the deletion reached the backend and
        // not only the screen.
        assertFalse((backend.state["videos"] as List<*>).toString(), (backend.state["videos"] as List<*>).any { (it as Map<*, *>)["id"] == "s1" })
        // Home refreshes its items: the hidden short is no longer listed (the search tab, laid out beside it, follows).
        val home = { app.texts().let { it.subList(0, it.indexOf("Search")) } }
        repeat(50) { if ("A short" in home()) app.idle(1) }
        assertFalse(home().toString(), "A short" in home())
        assertTrue(home().toString(), "Another short" in home())
    }
}
