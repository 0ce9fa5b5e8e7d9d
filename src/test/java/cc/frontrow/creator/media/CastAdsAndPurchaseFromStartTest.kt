/*
 * Drives the whole app from launch against a BackendStandIn loaded from the sample data. The
 * companion starts that backend once for the class and stops it after the last test, so both tests
 * share it and any edits to its state. Tests change the backend's mutable maps (the video's url
 * and adData, a product's openURL) before launching, so the app reads the edited data. A
 * Robolectric shadow makes GoogleApiAvailability report Play services as present, so the app's
 * cast set-up runs. The helpers navigate to a route, fetch the current destination's view model,
 * and poll a condition while idling.
 */
package cc.frontrow.creator.media

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.media3.cast.CastPlayer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.R
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import androidx.test.platform.app.InstrumentationRegistry
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * From the app's start, on an open video's details, on a device with Play services: the cast button, a cast session that
 * plays the open video on the receiver; a video with ads plays; a guest buying a product from its link logs in, then the purchase fails without the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CastAdsAndPurchaseFromStartTest.PlayServicesOnDevice::class])
class CastAdsAndPurchaseFromStartTest {
    /** The device has Google Play services (Robolectric's has none), which the app's cast set-up asks for. */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesOnDevice {
        /**
         * Every availability check returns SUCCESS whatever the context or minimum version, so the
         * app always takes its cast-enabled path under this shadow.
         */
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
    }

    companion object {
        /**
         * Sample-data paths resolve against the Maven multi-module root when that property is set,
         * and otherwise two directories above the working directory.
         */
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn
        private const val VIDEO = "pageItem?contentId=v1&contentType=VIDEO"

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Runs once before any test, so both tests see the url rewrite below and each other's
            // changes to the backend state.
            backend = BackendStandIn.start(Path.of(root, "stubs/backend/sample-data.json"))
            // The video streams from the stand-in as a text rendition, which plays without decoders (Robolectric has none).
            video()["url"] = "${backend.restUrl}media/v1/captions.m3u8"
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        /**
         * Casts each entry of the backend's "videos" list to a mutable map and returns the one
         * with id "v1", throwing NoSuchElementException if there is none. The cast does not copy,
         * so writes into the returned map change the maps the backend state holds.
         */
        @Suppress("UNCHECKED_CAST")
        private fun video() = (backend.state["videos"] as List<*>).map { it as MutableMap<String, Any?> }.first { it["id"] == "v1" }
    }

    /**
     * Only the app is stopped after each test; the backend keeps running, with whatever state the
     * test left in it.
     */
    @After
    fun tearDown() = StartedApp.stop()

    /**
     * NavController is driven on the UI thread, then 40 idle steps let the destination load and
     * compose before the caller continues; the same app is returned for chaining.
     */
    private fun StartedApp.open(route: String): StartedApp = apply {
        activity.runOnUiThread { activity.navController.navigate(route) }
        idle(40)
    }

    /**
     * Returns the single view model of type T held by the current back-stack entry's
     * ViewModelStore; single() throws if there is none or more than one, and the !! fails when the
     * back stack is empty.
     */
    private inline fun <reified T> StartedApp.viewModel(): T {
        val store = activity.navController.currentBackStackEntry!!.viewModelStore
        return store.keys().map { store[it] }.filterIsInstance<T>().single()
    }

    /**
     * Makes up to 60 checks, idling 5 steps after each one that fails, then asserts once more with
     * the screen's texts in the message. Example: if the check first holds on the third try, the
     * remaining repeats do not idle and the final assert passes.
     */
    private fun StartedApp.waitFor(what: String, check: () -> Boolean) {
        repeat(60) { if (!check()) idle(5) }
        assertTrue("$what: ${texts()}", check())
    }

    @Test
    fun aVideoWithAdsPlaysAndACastSessionPlaysItOnTheReceiver() {
        // The video has an ad break (its VMAP and one ad).
        video()["adData"] = mapOf(
            "vmapURL" to "${backend.restUrl}ads/v1.vmap",
            "ads" to listOf(mapOf("id" to "ad1", "title" to "Sponsor", "duration" to 15, "insertAt" to 0, "skippableAt" to 5)),
        )
        // Launch comes after the ad data is written, so the details screen loads the video
        // together with its ad break.
        val app = StartedApp.launch().open(VIDEO)
        val details = app.viewModel<AbstractDetailsViewModel>()
        // Playing here means READY with playWhenReady set; READY alone could be a paused player.
        app.waitFor("the video plays") { details.player.getPlayer().let { it.playbackState == Player.STATE_READY && it.playWhenReady } }

        // The cast button is found by mediarouter's content description for its disconnected
        // state, which is checked again once the session ends.
        val disconnected = app.activity.getString(androidx.mediarouter.R.string.mr_cast_button_disconnected)
        app.click(disconnected)
        // The click shows the route chooser; the test closes it and starts the session itself
        // through the SessionManager.
        val chooser = app.activity.supportFragmentManager.findFragmentByTag("MediaRouteChooserDialogFragment") as DialogFragment
        app.activity.runOnUiThread { chooser.dismiss() }

        // The viewer picks the receiver: the session starts.
        val sessions = CastContext.getSharedInstance(app.activity).sessionManager
        // startSession is called on the UI thread with an empty Intent, and 10 idle steps let the
        // session connect and the app react.
        app.activity.runOnUiThread { sessions.startSession(Intent()) }
        app.idle(10)
        val receiver = sessions.currentCastSession!!.remoteMediaClient!!
        // The receiver must be loaded with the same url the backend serves; contentUrl is read
        // first, and contentId is used when contentUrl is null.
        assertEquals(video()["url"], receiver.mediaInfo!!.contentUrl ?: receiver.mediaInfo!!.contentId)
        // Once the session is up, the details view model's player wrapper hands out a CastPlayer
        // in place of the device player.
        assertTrue(details.player.getPlayer() is CastPlayer)
        // The app's player follows the receiver: it plays there, and the player's pause pauses the receiver.
        val castPlayer = details.player.getPlayer()
        app.waitFor("the receiver plays") { castPlayer.playbackState == Player.STATE_READY && castPlayer.isPlaying }
        // Pause is asserted right after the click, with no idling, on both the receiver's client
        // and the CastPlayer.
        app.click(app.activity.getString(R.string.cd_pause_button))
        assertTrue(receiver.isPaused && !castPlayer.isPlaying)
        // While casting the button opens the route's controls; the session ends there, and the video goes back to the device's player.
        app.click(app.activity.getString(androidx.mediarouter.R.string.mr_cast_button_connected))
        // While connected, the fragment still sits under the chooser's tag, but its type is the
        // controller dialog.
        val controls = app.activity.supportFragmentManager.findFragmentByTag("MediaRouteChooserDialogFragment") as DialogFragment
        assertTrue(controls is androidx.mediarouter.app.MediaRouteControllerDialogFragment)
        // Dismissing and ending the session happen in one UI-thread block; endCurrentSession(true)
        // also asks the receiver to stop.
        app.activity.runOnUiThread { controls.dismiss(); sessions.endCurrentSession(true) }
        app.idle(10)
        // Playback returns to an ExoPlayer whose current item's URI is the video's url, so the
        // device resumes the same media.
        assertTrue(details.player.getPlayer() is ExoPlayer)
        assertEquals(video()["url"], details.player.getPlayer().currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(app.texts().toString(), disconnected in app.texts())
    }

    @Test
    fun aGuestBuyingTheVideosProductFromItsLinkLogsInAndIsThenToldThePurchaseFailed() {
        // With in-app purchases on, the video's product links to its in-app product.
        LDClient.setFlag("in-app-purchases", LDValue.of(true))
        // Product p1 is rewritten before launch so that its link points at an in-app product on
        // the channel's host.
        @Suppress("UNCHECKED_CAST")
        val product = (backend.state["products"] as List<*>).map { it as MutableMap<String, Any?> }.first { it["id"] == "p1" }
        product["openURL"] = "https://creator.example.com/inappproduct?productId=tshirt"
        // The fan's purchases are copied with toList before the flow, and a missing list counts as
        // empty, so the final comparison shows that nothing was added.
        val fan = (backend.state["users"] as List<*>).map { it as Map<*, *> }.first { it["email"] == "fan@example.com" }
        val purchases = (fan["purchases"] as List<*>?).orEmpty().toList()
        val app = StartedApp.launch().open(VIDEO)

        app.click("Demo T-shirt")
        // The system hands the link to the app, whose link filter takes the channel's host; a guest logs in first.
        val link = shadowOf(app.activity).nextStartedActivity
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, link)
        app.idle(10)
        // The route is compared with the auth destination's pattern, placeholders included, not
        // with filled-in values.
        assertEquals("auth?isLogin={isLogin}&navigateHomeOnLogin={navigateHomeOnLogin}", app.route)
        // No toast may appear before sign-in; the failure message is expected only after it.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        // Play's billing library runs without its store: the purchase cannot start, and the app says so after "Signed in".
        app.waitFor("the purchase fails") { ShadowToast.showedToast(app.activity.getString(R.string.trifecta_product_type)) }
        assertEquals(purchases, (fan["purchases"] as List<*>?).orEmpty())
    }
}
