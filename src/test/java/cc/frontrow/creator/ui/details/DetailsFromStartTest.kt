package cc.frontrow.creator.ui.details

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.R
import cc.frontrow.creator.StartedApp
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

/**
 * From the app's start, as a guest: a content item opened by its route shows its details and loads its stream into the
 * player, a members-only item shows the locked prompt instead, and the downloads screen says when nothing is stored.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsFromStartTest {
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

    /**
     * Navigation is called directly from the test thread here, and the idle afterwards lets the
     * screen compose and load its content before its texts are read.
     */
    private fun StartedApp.open(route: String): StartedApp = apply {
        activity.navController.navigate(route)
        idle(40)
    }

    private fun StartedApp.detailsViewModel(): AbstractDetailsViewModel {
        val store = activity.navController.currentBackStackEntry!!.viewModelStore
        // single() throws unless exactly one details view model lives in the entry's store, so a
        // store holding none or two fails loudly instead of checking the wrong player.
        return store.keys().map { store[it] }.filterIsInstance<AbstractDetailsViewModel>().single()
    }

    @Test
    fun openedVideoShowsItsDetailsAndLoadsItsStreamAndALockedOneShowsThePrompt() {
        val app = StartedApp.launch().open("pageItem?contentId=v1&contentType=VIDEO")
        val texts = app.texts()

        assertEquals("pageItem?contentId={contentId}&contentType={contentType}", app.route)
        assertTrue(texts.toString(), "Welcome to the channel" in texts)
        assertTrue(texts.toString(), "Free for everyone" in texts)
        val player = app.detailsViewModel().player.getPlayer()
        // The uri is compared as a string; a missing media item turns into the string "null" and
        // fails the check.
        assertEquals("https://cdn.example.com/v1/hls.m3u8", player.currentMediaItem?.localConfiguration?.uri.toString())

        // A members-only video, in the same start (one app per test keeps the run's memory low): the locked prompt,
        // and nothing loaded into its player.
        val locked = app.open("pageItem?contentId=v2&contentType=VIDEO").texts()
        assertTrue(locked.toString(), "Behind the scenes" in locked)
        assertTrue(locked.toString(), app.activity.getString(R.string.locked_content_title) in locked)
        // After the second open the helper reads the new top entry, so this is the locked video's
        // own player and not the first video's player.
        assertEquals(null, app.detailsViewModel().player.getPlayer().currentMediaItem)
    }

    @Test
    fun downloadsScreenWithoutDownloadsSaysSo() {
        val app = StartedApp.launch().open("downloads")
        val texts = app.texts()

        assertEquals("downloads", app.route)
        assertTrue(texts.toString(), app.activity.getString(R.string.downloads_empty_heading) in texts)
        // The sample video's title must not appear, so the empty heading cannot show next to a
        // listed item.
        assertFalse(texts.toString(), "Welcome to the channel" in texts)
    }
}
