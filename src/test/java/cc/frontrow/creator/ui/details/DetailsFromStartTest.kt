/*
 * Launches the app through StartedApp for each test and moves between screens by navigating to
 * route strings. View models are read out of the current back stack entry's ViewModelStore. One
 * backend serves the whole class, and tearDown stops the app after every test. The sharing test
 * builds its own ContentDetailsViewModel and action closure, then renders ContentDetailsOverlays
 * directly in place of the screen.
 */
package cc.frontrow.creator.ui.details

import analytics.AnalyticsTracker
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.R
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.ui.content_details.ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure
import cc.frontrow.creator.ui.content_details.ContentDetailsViewModel
import cc.frontrow.creator.ui.content_details.common.ContentDetailsOverlays
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import java.nio.file.Path
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start, as a guest: a content item opened by its route shows its details and loads its stream into the
 * player, a members-only item shows the locked prompt instead, another item's options share that item, and the
 * downloads screen says when nothing is stored.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsFromStartTest {
    /**
     * The backend state is shared by every test in the class. It is started once from the sample
     * data before any app launches.
     */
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

    /**
     * Stopping the app after each test means the next launch starts fresh.
     */
    @After
    fun tearDown() = StartedApp.stop()

    /**
     * Navigates, then idles 40 times, and returns the same app so that launch, open and texts can
     * be chained.
     */
    private fun StartedApp.open(route: String): StartedApp = apply {
        activity.navController.navigate(route)
        idle(40)
    }

    /**
     * single() fails if the entry's store holds no AbstractDetailsViewModel or more than one, so
     * each details entry must own exactly one.
     */
    private fun StartedApp.detailsViewModel(): AbstractDetailsViewModel {
        val store = activity.navController.currentBackStackEntry!!.viewModelStore
        return store.keys().map { store[it] }.filterIsInstance<AbstractDetailsViewModel>().single()
    }

    @Test
    fun openedVideoShowsItsDetailsAndLoadsItsStreamAndALockedOneShowsThePrompt() {
        val app = StartedApp.launch().open("pageItem?contentId=v1&contentType=VIDEO")
        val texts = app.texts()

        // The reported route is the destination pattern with its placeholders, not the filled-in
        // route that was navigated to.
        assertEquals("pageItem?contentId={contentId}&contentType={contentType}", app.route)
        assertTrue(texts.toString(), "Welcome to the channel" in texts)
        assertTrue(texts.toString(), "Free for everyone" in texts)
        val player = app.detailsViewModel().player.getPlayer()
        assertEquals("https://cdn.example.com/v1/hls.m3u8", player.currentMediaItem?.localConfiguration?.uri.toString())

        // A members-only video, in the same start (one app per test keeps the run's memory low): the locked prompt,
        // and nothing loaded into its player.
        val locked = app.open("pageItem?contentId=v2&contentType=VIDEO").texts()
        assertTrue(locked.toString(), "Behind the scenes" in locked)
        assertTrue(locked.toString(), app.activity.getString(R.string.locked_content_title) in locked)
        // For the locked item the player must have no media item loaded.
        assertEquals(null, app.detailsViewModel().player.getPlayer().currentMediaItem)
    }

    /**
     * Builds a new ContentDetailsViewModel on every call, wrapping the current entry's details
     * view model. The other dependencies are resolved from Koin, plus an empty AblyMarker object.
     */
    private fun StartedApp.contentDetails() = ContentDetailsViewModel(
        detailsViewModel(), AnalyticsTracker(GlobalContext.get().get(), ButtonScreen.VIDEO), GlobalContext.get().get(), object : AblyMarker {},
    )

    @Test
    fun sharingFromTheOptionsOfAnotherItemSharesThatItem() {
        val app = StartedApp.launch().open("pageItem?contentId=v2&contentType=VIDEO")
        // The v2 item is captured while its page is current, before navigating to v1, so that
        // "another item" differs from the screen's own.
        val other = app.contentDetails().contentItemFlow.value!!
        val viewModel = app.open("pageItem?contentId=v1&contentType=VIDEO").contentDetails()
        // Most arguments are no-op lambdas and empty states. Only the path from Share through this
        // closure matters to the test.
        val onAction = ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure(
            viewModel, app.activity, {}, {}, { _, _ -> }, {}, viewModel.analytics, {}, MainScope(), {},
            mutableStateOf(null), mutableStateOf(null), ExpandableSectionState { 0f }, mutableStateOf(false),
        )
        // Passing false with the other item leaves the sheet with just Share. showCommentInput is
        // false and the profile is null, so no comment field appears.
        app.activity.setContent { ContentDetailsOverlays(viewModel, other to false, false, null, onAction) }
        app.idle()
        app.click("Share")
        // The started activity is the chooser. The send intent sits inside it under EXTRA_INTENT,
        // and that intent's EXTRA_TEXT carries the link.
        val chooser = shadowOf(app.activity).nextStartedActivity
        val link = chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
        // The link must name v2, the item whose options were opened, not v1, the screen's own.
        assertTrue(link.toString(), link.orEmpty().contains("video_id=v2&"))
    }

    @Test
    fun downloadsScreenWithoutDownloadsSaysSo() {
        val app = StartedApp.launch().open("downloads")
        val texts = app.texts()

        // The route must still be the downloads screen, and it must show the empty heading with no
        // content title from the channel.
        assertEquals("downloads", app.route)
        assertTrue(texts.toString(), app.activity.getString(R.string.downloads_empty_heading) in texts)
        assertFalse(texts.toString(), "Welcome to the channel" in texts)
    }
}
