package cc.frontrow.creator.ui.details

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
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

/**
 * From the app's start, as a guest: a video whose stream the backend does not serve fails to play, and the player's
 * error listener reports the failure to analytics with the item's id and type.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackFailureFromStartTest {
    companion object {
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(root, "stubs/backend/sample-data.json"))
            // The stand-in answers 404 for a playlist it does not have, so loading the video fails.
            video()["url"] = "${backend.restUrl}media/v1/missing.m3u8"
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        @Suppress("UNCHECKED_CAST")
        private fun video() = (backend.state["videos"] as List<*>).map { it as MutableMap<String, Any?> }.first { it["id"] == "v1" }
    }

    @After
    fun tearDown() = StartedApp.stop()

    @Test
    fun aVideoWhoseStreamFailsToLoadIsReportedAsAPlaybackFailure() {
        val app = StartedApp.launch()
        app.activity.runOnUiThread { app.activity.navController.navigate("pageItem?contentId=v1&contentType=VIDEO") }
        val rudder = GlobalContext.get().get<RudderClient>()
        fun failures() = rudder.events.filter { it.eventName == "Playback Failed" }
        // The loop runs up to 120 times but idles only while no failure is tracked, so once the
        // event arrives the remaining rounds do nothing.
        repeat(120) { if (failures().isEmpty()) app.idle(2) }

        // singleOrNull gives null both when no event exists and when more than one does, so a
        // repeated report also fails the next check.
        val failure = failures().singleOrNull()
        assertTrue("tracked: ${rudder.events.map { it.eventName }}", failure != null)
        assertEquals("v1", failure!!.properties["content_id"])
        assertEquals("VIDEO", failure.properties["content_type"].toString())
    }
}
