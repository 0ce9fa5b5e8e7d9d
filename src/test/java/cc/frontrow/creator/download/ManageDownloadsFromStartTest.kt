/*
 * Starts the whole app against a BackendStandIn shared by the class, signs in and manages one
 * video's download through its sheet, steering the device's connection by hand. Downloads run in a
 * VideoDownloadService that the test builds and starts itself, from the start requests the app
 * sent. Each step waits on the screen's sheet title and checks the DownloadManager's index and the
 * media Cache directly. The same offline download is started twice: first paused, resumed,
 * completed and removed from the details screen, then cancelled from the downloads list.
 */
package cc.frontrow.creator.download

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.media3.datasource.cache.Cache
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.R
import cc.frontrow.creator.StartedApp
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * From the app's start, a signed-in viewer manages a video's download: on the video's details its sheet pauses and resumes
 * it while it waits for a connection, and removes it once downloaded; a waiting download cancelled from the downloads
 * list leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class ManageDownloadsFromStartTest {
    companion object {
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(root, "stubs/backend/sample-data.json"))
            // A text rendition downloads and plays without decoders (Robolectric has none).
            video()["url"] = "${backend.restUrl}media/v1/captions.m3u8"
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        @Suppress("UNCHECKED_CAST")
        private fun video() = (backend.state["videos"] as List<*>).map { it as MutableMap<String, Any?> }.first { it["id"] == "v1" }
    }

    @After
    fun tearDown() = StartedApp.stop()

    /** The device's connection is (or is no longer) validated, and the system tells the app's network listeners. */
    private fun connect(validated: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // Internet capability without validation is the offline case the download must wait
            // through.
            if (validated) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Every registered network callback hears the change as the system would report it.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
    }

    private fun StartedApp.open(route: String) {
        // NavController is driven from the main thread; forty idle rounds then let the destination
        // load.
        activity.runOnUiThread { activity.navController.navigate(route) }
        idle(40)
    }

    private fun StartedApp.waitFor(what: String, check: () -> Boolean) {
        // Up to 60 checks, each failure followed by five idle rounds: at most 300 rounds, about 30
        // s of looper time; the final assertion lists the screen's texts.
        repeat(60) { if (!check()) idle(5) }
        assertTrue("$what: ${texts()}", check())
    }

    @Test
    fun viewerPausesResumesAndRemovesTheVideosDownload() {
        // Connected before launch, so the app starts online.
        connect(validated = true)
        val app = StartedApp.launch()
        app.open("auth?isLogin=true")
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        app.idle(20)
        app.open("pageItem?contentId=v1&contentType=VIDEO")
        val text = { id: Int -> app.activity.getString(id) }
        // The DownloadManager Koin hands out, whose index is looked up by the video's URL below.
        val manager = GlobalContext.get().get<DownloadManager>()
        val url = video()["url"] as String

        // The connection drops before the system starts the download service with the app's request: the download waits.
        var service: ServiceController<VideoDownloadService>? = null
        // A lambda, so the second download below follows the same offline steps and keeps reusing
        // the one service.
        val downloadOffline = {
            app.click(text(R.string.bottom_sheet_download_video))
            connect(validated = false)
            // The system hands the download service the requests sent to it in order; one that stopped itself has ended.
            generateSequence { shadowOf(app.activity.application).nextStartedService }.forEach { request ->
                service?.takeIf { shadowOf(it.get()).isStoppedBySelf }?.let { it.destroy(); service = null }
                // A running service takes each request as a new start command; a new one is built
                // only when there is none.
                service = (service ?: Robolectric.buildService(VideoDownloadService::class.java, request).create())
                    .withIntent(request).startCommand(0, 1)
            }
            app.waitFor("the download is queued") { text(R.string.bottom_sheet_title_download_queued) in app.texts() }
        }
        downloadOffline()

        // Clicking the title reopens the sheet for the download's current state.
        app.click(text(R.string.bottom_sheet_title_download_queued))
        app.click(text(R.string.bottom_sheet_pause_download))
        app.waitFor("the download is paused") { text(R.string.bottom_sheet_title_download_paused) in app.texts() }
        // Media3 reports a paused download as STATE_STOPPED.
        assertEquals(Download.STATE_STOPPED, manager.downloadIndex.getDownload(url)!!.state)

        app.click(text(R.string.bottom_sheet_title_download_paused))
        app.click(text(R.string.bottom_sheet_resume_download))
        app.waitFor("the download is queued again") { text(R.string.bottom_sheet_title_download_queued) in app.texts() }
        // Back online, the resumed download completes.
        connect(validated = true)
        app.waitFor("the download completes") { text(R.string.bottom_sheet_title_downloaded) in app.texts() }
        val cache = GlobalContext.get().get<Cache>()
        // The completed download left data in the media cache.
        assertTrue(cache.keys.isNotEmpty())

        app.click(text(R.string.bottom_sheet_title_downloaded))
        app.click(text(R.string.bottom_sheet_remove_download))
        app.waitFor("the video can be downloaded again") { text(R.string.bottom_sheet_download_video) in app.texts() }
        // Removal finishes off the main thread, so the index is polled rather than read once.
        app.waitFor("the download manager lets the download go") { manager.downloadIndex.getDownload(url) == null }
        assertTrue(cache.keys.toString(), cache.keys.isEmpty())

        app.open("downloads")
        assertTrue(app.texts().toString(), text(R.string.downloads_empty_heading) in app.texts())

        // Downloaded again, the waiting download is cancelled from the downloads list, which then lists nothing.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle(20)
        downloadOffline()
        app.open("downloads")
        // Opens the listed download's sheet by its row's title.
        app.click("Welcome to the channel")
        app.click(text(R.string.bottom_sheet_cancel_download))
        app.waitFor("the cancelled download leaves the list") { text(R.string.downloads_empty_heading) in app.texts() }
        // The cancelled download also leaves the manager's index, not just the list.
        app.waitFor("the download manager lets it go") { manager.downloadIndex.getDownload(url) == null }
    }
}
