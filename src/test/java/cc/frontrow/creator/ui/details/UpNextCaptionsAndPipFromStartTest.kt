package cc.frontrow.creator.ui.details

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.test.platform.app.InstrumentationRegistry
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
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start, on a video with captions (the stand-in's stream names an English and a Spanish WebVTT track):
 * the captions sheet selects a language's text track, leaving the app while the video plays enters picture in
 * picture, and when the video ends its up next (the channel's next video) plays on; a cancelled up next plays nothing.
 */
@RunWith(RobolectricTestRunner::class)
class UpNextCaptionsAndPipFromStartTest {
    companion object {
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn
        private const val VIDEO = "pageItem?contentId=v3&contentType=VIDEO"

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(root, "stubs/backend/sample-data.json"))
            // The videos stream from the stand-in: v3's playlist names the video's captions, v1 has none.
            (backend.state["videos"] as List<*>).map { @Suppress("UNCHECKED_CAST") (it as MutableMap<String, Any?>) }
                .filter { it["id"] == "v3" || it["id"] == "v1" }.forEach { it["url"] = "${backend.restUrl}media/${it["id"]}/hls.m3u8" }
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    /**
     * The navigation is posted to the UI thread, and the idle lets the screen and its player load.
     */
    private fun StartedApp.open(route: String): StartedApp = apply {
        activity.runOnUiThread { activity.navController.navigate(route) }
        idle(40)
    }

    private fun StartedApp.player(): Player {
        val store = activity.navController.currentBackStackEntry!!.viewModelStore
        // single() fails unless exactly one details view model is in the top entry, so the player
        // always belongs to the screen on top.
        return store.keys().map { store[it] }.filterIsInstance<AbstractDetailsViewModel>().single().player.getPlayer()
    }

    private fun StartedApp.waitFor(what: String, check: () -> Boolean) {
        // There are up to 80 checks with an idle after each failed one; the final assert prints
        // the screen's texts if the check still fails.
        repeat(80) { if (!check()) idle(5) }
        assertTrue("$what: ${texts()}", check())
    }

    /** The player's chosen text track's language, if a text track is chosen. */
    private fun Player.shownCaptions(): String? =
        currentTracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }
            .flatMap { group -> (0 until group.length).filter { group.isTrackSelected(it) }.map { group.getTrackFormat(it).language } }
            .firstOrNull()

    /** The app goes to the background (the home button), as the system tells it. */
    private fun StartedApp.leave() = InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(activity)

    @Test
    fun captionsSheetSelectsALanguageLeavingPlaysInPictureInPictureAndUpNextPlaysTheNextVideo() {
        // Picture in picture is allowed as a system feature before launch, so it is already in
        // place when the test leaves the app later.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
            .setSystemFeature("android.software.picture_in_picture", true)
        val app = StartedApp.launch().open(VIDEO)
        val player = app.player()
        val captions = app.activity.getString(R.string.frontrow_player_caption)
        // The captions button appears only once the playlist's text tracks are known, so the test
        // waits for its label first.
        app.waitFor("the stream's captions are offered") { captions in app.texts() }

        app.click(captions)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Off", "English", "Español")))
        app.click("Español")
        // Choosing "Español" must select the text track whose language code is "es".
        app.waitFor("the Spanish text track is chosen") { player.shownCaptions() == "es" }

        // Leaving the app while the video plays shows it in picture in picture.
        app.waitFor("the video plays") { player.isPlaying }
        app.leave()
        assertTrue(app.activity.isInPictureInPictureMode)

        // At its end the next video of the channel is offered, and plays in its place.
        app.activity.runOnUiThread { player.seekTo(player.duration - 500) }
        app.waitFor("the up next shows") { app.activity.getString(R.string.up_next_recommendation_label) in app.texts() }
        // "Welcome to the channel" is v1's title, the video offered after v3.
        assertTrue(app.texts().toString(), "Welcome to the channel" in app.texts())
        app.click(app.activity.getString(R.string.frontrow_player_play))
        app.idle(30)
        assertEquals("pageItem?contentId={contentId}&contentType={contentType}", app.route)
        // The route pattern stays the same, so only the argument shows that the screen moved to
        // v1.
        assertEquals("v1", app.activity.navController.currentBackStackEntry!!.arguments!!.getString("contentId"))
        assertTrue(app.texts().toString(), "Free for everyone" in app.texts())
    }

    @Test
    fun cancelledUpNextPlaysNothingAndLeavingAnEndedVideoKeepsTheApp() {
        // A video without captions plays as well.
        val app = StartedApp.launch().open("pageItem?contentId=v1&contentType=VIDEO")
        val player = app.player()
        app.waitFor("the video plays") { player.isPlaying }
        // The same seek to near the end brings up v1's own up next card.
        app.activity.runOnUiThread { player.seekTo(player.duration - 500) }
        app.waitFor("the up next shows") { app.activity.getString(R.string.up_next_recommendation_label) in app.texts() }

        app.click(app.activity.getString(R.string.cancel))
        // Cancel hides the card at once, and after the idle the entry's argument must still be v1,
        // so nothing else was opened.
        assertFalse(app.texts().toString(), app.activity.getString(R.string.up_next_recommendation_label) in app.texts())
        app.idle(20)
        assertEquals("v1", app.activity.navController.currentBackStackEntry!!.arguments!!.getString("contentId"))

        // Nothing plays any more: leaving does not enter picture in picture.
        shadowOf(app.activity.packageManager).setSystemFeature("android.software.picture_in_picture", true)
        app.leave()
        assertFalse(app.activity.isInPictureInPictureMode)
    }
}
