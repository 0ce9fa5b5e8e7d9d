package cc.frontrow.creator.ui.details

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.R
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.media.entities.PlayerVideoFormat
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
 * From the app's start, on a video whose stream offers two qualities (the stand-in's captioned stream: 640x360 and
 * 1280x720): the video settings list them, and choosing one caps the player's video size at it.
 */
@RunWith(RobolectricTestRunner::class)
class QualityFromStartTest {
    companion object {
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(root, "stubs/backend/sample-data.json"))
            (backend.state["videos"] as List<*>).map { @Suppress("UNCHECKED_CAST") (it as MutableMap<String, Any?>) }
                .first { it["id"] == "v3" }["url"] = "${backend.restUrl}media/v3/hls.m3u8"
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    @Test
    fun choosingAQualityCapsTheVideoAtIt() {
        val app = StartedApp.launch()
        app.activity.runOnUiThread { app.activity.navController.navigate("pageItem?contentId=v3&contentType=VIDEO") }
        app.idle(40)
        val store = app.activity.navController.currentBackStackEntry!!.viewModelStore
        val viewModel = store.keys().map { store[it] }.filterIsInstance<AbstractDetailsViewModel>().single()
        val player = viewModel.player.getPlayer()
        // These are lambdas, so each call reads the flow's latest value rather than one kept from
        // earlier.
        val formats = { viewModel.player.getPlaybackStateFlow().value.playerVideoFormat }
        // Any format that is not a Resolution maps to null, so the leading entry that is not a
        // resolution shows up as null in the list below.
        val labels = { formats().map { (it as? PlayerVideoFormat.Resolution)?.label } }
        // There are up to 80 rounds, and the test idles only while fewer than three formats are
        // known.
        repeat(80) { if (formats().size < 3) app.idle(5) }
        // The stream's variants have no format id of their own: each is still offered.
        assertEquals(listOf(null, "640x360", "1280x720"), labels())

        app.click(app.activity.getString(R.string.frontrow_player_settings))
        app.click(app.activity.getString(R.string.video_resolution_label))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf(app.activity.getString(R.string.video_resolution_auto_label), "640x360")))
        app.click("1280x720")
        app.idle(5)
        // Picking 1280x720 sets the maximum width and height to exactly those numbers, a cap on
        // the selection rather than a fixed track.
        assertEquals(1280, player.trackSelectionParameters.maxVideoWidth)
        assertEquals(720, player.trackSelectionParameters.maxVideoHeight)
        // single() also requires that only one format is marked selected after the choice.
        assertEquals("1280x720", (formats().single { it.isSelected } as PlayerVideoFormat.Resolution).label)
        assertFalse(app.texts().toString(), app.activity.getString(R.string.video_settings_title) in app.texts())
    }
}
