package cc.frontrow.creator.ui.details

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.R
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.download.VideoDownloadService
import cc.frontrow.creator.ui.player.offline.OfflineVideoPlayerViewModel
import java.nio.file.Path
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * From the app's start, on an open video's details: the player's controls (the video settings' playback speed, full screen), share,
 * the products shown on the video, a guest's like asking them to log in, and for a signed-in viewer like, download (through the app's download service), offline play from the downloads and its picture in picture.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsFromStartTest {
    companion object {
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn
        /**
         * This is the route with concrete arguments for v1, the video whose url the setup below
         * rewrites.
         */
        private const val VIDEO = "pageItem?contentId=v1&contentType=VIDEO"

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(root, "stubs/backend/sample-data.json"))
            // The video streams from the stand-in as a text rendition, which plays without decoders (Robolectric has none),
            // so that a download completes and plays.
            video()["url"] = "${backend.restUrl}media/v1/captions.m3u8"
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        @Suppress("UNCHECKED_CAST")
        private fun video() = (backend.state["videos"] as List<*>).map { it as MutableMap<String, Any?> }.first { it["id"] == "v1" }
    }

    @After
    fun tearDown() = StartedApp.stop()

    private fun StartedApp.open(route: String): StartedApp = apply {
        // The navigation is posted to the UI thread, and the idle then lets it run and lets the
        // screen load.
        activity.runOnUiThread { activity.navController.navigate(route) }
        idle(40)
    }

    private inline fun <reified T> StartedApp.viewModel(): T {
        val store = activity.navController.currentBackStackEntry!!.viewModelStore
        // The reified type lets the filter keep only that view model class, and single() fails if
        // the entry holds none or several.
        return store.keys().map { store[it] }.filterIsInstance<T>().single()
    }

    private fun StartedApp.waitFor(what: String, check: () -> Boolean) {
        // There are at most 60 checks with an idle after each failed one; the final assert runs
        // the check again and prints the screen's texts if it still fails.
        repeat(60) { if (!check()) idle(5) }
        assertTrue("$what: ${texts()}", check())
    }

    @Test
    fun guestChangesTheSpeedGoesFullScreenSharesOpensAProductAndIsAskedToLogInToLike() {
        val app = StartedApp.launch().open(VIDEO)
        val player = app.viewModel<AbstractDetailsViewModel>().player.getPlayer()

        app.click(app.activity.getString(R.string.frontrow_player_settings))
        app.click(app.activity.getString(R.string.video_playback_speed_title_label))
        app.click("1.50")
        // The menu's "1.50" must reach the player as 1.5f in its playback parameters.
        assertEquals(1.5f, player.playbackParameters.speed)
        // Choosing a speed closes the settings sheet, so its title is gone from the screen.
        assertFalse(app.texts().toString(), app.activity.getString(R.string.video_settings_title) in app.texts())

        app.click(app.activity.getString(R.string.video_content_button_share_title))
        // nextStartedActivity hands out the started intents one at a time, so each read below
        // takes the next one in the order the clicks started them.
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the part naming the video and the channel id is checked, not the link's host.
        assertTrue(link, "/video?video_id=v1&channel_id=12884901895" in link)

        // The channel's products show on the video; one opens its shop page.
        app.click("Demo T-shirt")
        val shop = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertEquals("https://shop.example.com/p1", shop.dataString)

        // Full screen turns the screen to landscape.
        app.click(app.activity.getString(R.string.frontrow_player_fullscreen))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, app.activity.requestedOrientation)

        // A guest's like records nothing and asks them to log in.
        val likedBy = (video()["likedBy"] as List<*>).toList()
        app.click(app.activity.getString(R.string.cd_like_button))
        assertEquals("auth?isLogin={isLogin}&navigateHomeOnLogin={navigateHomeOnLogin}", app.route)
        assertEquals(likedBy, video()["likedBy"])
    }

    @Test
    fun signedInViewerLikesDownloadsAndPlaysTheVideoOffline() {
        // The device is online (a validated internet connection), which downloads require.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The capabilities object gets both internet and validated, the pair the earlier comment
        // names as being online.
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // The capabilities are attached to the active network, so a lookup of the active network's
        // capabilities returns this online set.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Picture in picture is enabled as a system feature before launch, for the offline player
        // step at the end.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.picture_in_picture", true)
        val app = StartedApp.launch().open("auth?isLogin=true")
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        app.idle(20)
        app.open(VIDEO)

        app.click(app.activity.getString(R.string.cd_like_button))
        app.waitFor("the like reaches the backend") { "u1" in (video()["likedBy"] as List<*>?).orEmpty() }
        assertTrue(app.viewModel<AbstractDetailsViewModel>().likeState.value.liked)

        app.click(app.activity.getString(R.string.bottom_sheet_download_video))
        // The system starts the app's download service with the request the app sent it.
        val request = shadowOf(app.activity.application).nextStartedService
        // The started service's intent is only recorded, so it is used here to build the download
        // service and run its start command, with flags 0 and start id 1.
        Robolectric.buildService(VideoDownloadService::class.java, request).create().startCommand(0, 1)
        // The downloaded title in the sheet appears only after the service has stored the whole
        // video.
        app.waitFor("the download completes") { app.activity.getString(R.string.bottom_sheet_title_downloaded) in app.texts() }

        app.open("downloads")
        // The downloads screen lists the stored video under its title.
        app.click("Welcome to the channel")
        assertEquals("download_details?contentUri={contentUri}", app.route)
        val offline = app.viewModel<OfflineVideoPlayerViewModel>()
        app.waitFor("the download plays") { offline.player.isPlaying }
        // The offline item plays from the same url the setup gave the video.
        assertEquals(video()["url"], offline.player.currentMediaItem?.localConfiguration?.uri.toString())
        // Leaving the app while it plays shows it in picture in picture.
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(app.activity)
        assertTrue(app.activity.isInPictureInPictureMode)
    }
}
