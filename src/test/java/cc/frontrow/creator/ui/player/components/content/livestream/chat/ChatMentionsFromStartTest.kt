/*
 * Checks mention picking in a livestream's chat composer through the launched app, against the
 * unchanged sample data. After sign-in, the test opens the livestream's details and sets the
 * comments section open directly on the details view model. It then types, picks a suggestion and
 * posts. The sent message is found in the backend's comment list.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.details.livestream.LivestreamDetailsViewModel
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the app's start, the signed-in fan in the live chat: typing "@ow" in the composer offers the matching user, picking
 * them completes the name in the draft, and the message sent carries it to the backend's chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ChatMentionsFromStartTest {
    companion object {
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(root, "stubs/backend/sample-data.json"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    private fun StartedApp.open(route: String): StartedApp = apply {
        activity.runOnUiThread { activity.navController.navigate(route) }
        idle(40)
    }

    @Test
    fun anAtNameInTheChatComposerOffersTheUserAndThePickGoesOutWithTheMessage() {
        val app = StartedApp.launch().open("auth?isLogin=true")
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        app.idle(20)
        app.open("pageItem?contentId=l1&contentType=LIVESTREAM")
        val store = app.activity.navController.currentBackStackEntry!!.viewModelStore
        // Opens the comments section through the view model rather than a tap; single fails unless
        // exactly one LivestreamDetailsViewModel is on the current entry.
        store.keys().map { store[it] }.filterIsInstance<LivestreamDetailsViewModel>().single()
            .setExpandableSection(ExpandableSection.Type.COMMENTS)
        app.idle(10)

        // The composer is tapped first so the typed text goes into it.
        app.tapViewText("Add a comment…")
        app.typeInEditor(0, "Hi @ow")
        app.idle(20)
        app.click("owner")
        // startsWith, since the completed name may be followed by more text such as a trailing
        // space.
        assertTrue(app.viewTexts().toString(), app.viewTexts().any { it.startsWith("Hi @owner") })

        app.click("Post")
        app.idle(40)
        @Suppress("UNCHECKED_CAST")
        val sent = (backend.state["comments"] as List<Map<String, Any?>>).single { it["contentID"] == "l1" }
        assertEquals(listOf("u1", "Hi @owner"), listOf(sent["userID"], sent["value"]))
    }
}
