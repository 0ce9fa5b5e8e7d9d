/*
 * Signs in as a member or as the owner and opens the shorts feed from home's shorts container. The
 * tests check what plays, swiping, the admin item menu, editing and hiding a short, and the
 * editor's error when the short was removed. The backend starts once per class, and its videos and
 * tags are copied right after start. Those copies are written back after every test, so edits,
 * hiding and removals in one test do not reach the next. playing() reads which media URIs the
 * on-screen players are set to play.
 */
package cc.frontrow.creator

import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import cc.frontrow.backend.BackendStandIn
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shorts feed from the app's start against the sample data (its two shorts uploaded and transcoded): opened from the
 * home's shorts container, swiped to the next short; a channel admin's item menu on a short (edit in the short editor,
 * hide), which a signed-in member does not get; the editor of a short gone meanwhile shows its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ShortsFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
            // Copied at once, before any test changes the lists.
            videos = copy("videos"); tags = copy("tags")
        }

        // Each test starts from the same videos and tags: what an admin's test changes is put back after it.
        private lateinit var videos: List<Map<String, Any?>>
        private lateinit var tags: List<Map<String, Any?>>
        @Suppress("UNCHECKED_CAST")
        private fun copy(key: String) = (backend.state[key] as List<Map<String, Any?>>).map { LinkedHashMap(it) }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        private const val FEED_ROUTE = "vertical_videos_screen?contentId={contentId}&containerId={containerId}"
    }

    @Suppress("UNCHECKED_CAST")
    private fun short(id: String) = (backend.state["videos"] as List<Map<String, Any?>>).first { it["id"] == id }

    @After
    fun tearDown() {
        StartedApp.stop()
        // Fresh mutable copies are written back, so the saved copies stay untouched and a test's
        // removeIf works on an ArrayList.
        backend.state["videos"] = videos.mapTo(ArrayList()) { LinkedHashMap(it) }
        backend.state["tags"] = tags.mapTo(ArrayList()) { LinkedHashMap(it) }
    }

    /** The app's start, signed in through onboarding's "Log in"; then the home's shorts container's first short. */
    private fun shortsFeedAs(email: String, password: String): StartedApp = StartedApp.launch().apply {
        click("Log in")
        type(0, email)
        type(1, password)
        click("Log in")
        idle(40)
        assertEquals("home", route)
        // Only the channel's admin (the owner) gets the upload tab.
        assertEquals(texts().toString(), email == "owner@example.com", "Upload" in texts())
        // The feed opens on Another short (s2), so a swipe moves it to A short (s1).
        click("Another short")
        idle(40)
    }

    /** The media items that the players on screen play (play when ready), by their uri. */
    private fun StartedApp.playing(): List<String> = playerViews(activity.window.decorView)
        .mapNotNull { it.player }.filter { it.playWhenReady }.mapNotNull { it.currentMediaItem?.localConfiguration?.uri?.toString() }

    private fun playerViews(view: View): List<PlayerView> = when (view) {
        is PlayerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun memberSwipesShortsFeedToNextShortAndGetsNoAdminActions() {
        val app = shortsFeedAs("fan@example.com", "secret123")
        assertEquals(FEED_ROUTE, app.route)
        assertTrue(app.texts().toString(), "Another short" in app.texts())
        assertEquals(listOf("https://cdn.example.com/s2/hls.m3u8"), app.playing())
        // A member has no admin entries on a short.
        assertFalse(app.texts().toString(), "More options" in app.texts())

        // Moves the feed to its second short, after which only s1's stream plays.
        app.scrollTo(1)
        app.idle(30)
        assertTrue(app.texts().toString(), "A short" in app.texts())
        assertEquals(listOf("https://cdn.example.com/s1/hls.m3u8"), app.playing())
    }

    @Test
    fun adminEditsShortInEditorThenHidesIt() {
        val app = shortsFeedAs("owner@example.com", "owner123")
        app.click("More options")
        val menu = app.texts()
        assertTrue(menu.toString(), menu.containsAll(listOf("Open in editor", "Hide")))
        assertFalse(menu.toString(), "Retry upload" in menu)

        // The editor opens on the short's info; the admin renames it, lets Gold members only watch it and tags it.
        app.click("Open in editor")
        app.idle(40)
        assertTrue(app.route.toString(), app.route!!.startsWith("short_video_editor?"))
        val editor = app.texts()
        assertTrue(editor.toString(), editor.containsAll(listOf("Another short", "Everyone", "Silver", "Gold")))
        app.type(0, "A renamed short")
        // Picking Gold sets the short's subscriptionID to m-gold, as asserted below.
        app.click("Gold")
        app.click("Add tag")
        app.idle(30)
        // The trailing space ends the word, so it becomes the tag behind.
        app.type(0, "behind ")
        app.click("Cancel editing")
        app.idle(10)
        app.click("Save")
        app.idle(40)
        val short = short("s2")
        assertEquals("A renamed short", short["title"])
        assertEquals("m-gold", short["subscriptionID"])
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("behind"), (backend.state["tags"] as List<Map<String, Any?>>).filter { it["videoID"] == "s2" }.map { it["value"] })
        assertEquals(FEED_ROUTE, app.route)

        // Hiding asks first, then deletes the short.
        app.click("More options")
        // The first Hide is the menu entry and the second confirms the question that follows it.
        app.click("Hide")
        app.click("Hide")
        app.idle(20)
        @Suppress("UNCHECKED_CAST")
        assertFalse((backend.state["videos"] as List<Map<String, Any?>>).any { it["id"] == "s2" })
    }

    @Test
    fun adminOpensEditorOfShortGoneMeanwhileAndGetsItsError() {
        val app = shortsFeedAs("owner@example.com", "owner123")
        app.click("More options")
        // The short is removed on the service before the editor opens: the service answers "Video not found." to its info.
        @Suppress("UNCHECKED_CAST")
        (backend.state["videos"] as MutableList<Map<String, Any?>>).removeIf { it["id"] == "s2" }

        // The editor stays open on its error, with a retry, instead of the failed fetch crashing the app: an exception
        // that reaches the main thread's uncaught handler ends the app's process on a device, so it is recorded here.
        val uncaught = mutableListOf<Throwable>()
        // The handler collects exceptions so they can be asserted rather than ending the run; it
        // is reset to null in finally even if the click throws.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            app.click("Open in editor")
            app.idle(40)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        // Comparing with an empty list prints any collected exceptions when it fails.
        assertEquals(emptyList<Throwable>(), uncaught)
        assertTrue(app.route.toString(), app.route!!.startsWith("short_video_editor?"))
        val editor = app.texts()
        assertTrue(editor.toString(), editor.containsAll(listOf("Something went wrong. Please try again later.", "Retry")))
        // The short's title is absent, so the editor shows no data for the missing short.
        assertFalse(editor.toString(), "Another short" in editor)
    }
}
