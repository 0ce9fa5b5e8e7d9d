package cc.frontrow.creator.ui.container

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import java.nio.file.Path
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A container's own screen from the app's start as a guest (home, "See all" of "Latest"): its items, the app bar's
 * list/grid switch (the layout is saved), an item's click (the item opens) and back; signed in as the owner, a short
 * whose upload failed opens the upload-failed screen on it and the container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ContainerDetailsFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The sample data path resolves against the Maven multi-module root when that property
            // is set, and otherwise against two directories above the working directory.
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    @Test
    fun seeAllSwitchesLayoutAndOpensAnItem() {
        val app = StartedApp.launch().apply {
            // The onboarding screen is answered only when it is the first route, so the test
            // passes whether or not the app shows it.
            if (route == "onboarding") click("Continue as guest")
            idle(30)
        }
        app.click("See all")
        app.idle(20)
        assertEquals("page_container_details?id={id}&title={title}", app.route)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Latest", "Back", "List", "Grid", "Welcome to the channel", "Friday live")))

        // The store comes from the same Koin container the app uses, so its flow holds what the
        // Grid and List clicks saved.
        val preferences = GlobalContext.get().get<CreatorPreferencesStore>()
        app.click("Grid")
        app.idle(5)
        // first() blocks the test thread until the flow emits its current value, which must
        // already be the grid setting saved by the click above.
        assertEquals(TWO_ITEMS_GRID_PREVIEW, runBlocking { preferences.containerColumnsFlow().first() })
        app.click("List")
        app.idle(5)
        assertEquals(VERTICAL_LIST_PREVIEW, runBlocking { preferences.containerColumnsFlow().first() })
        assertTrue(app.texts().toString(), "Behind the scenes" in app.texts())

        app.click("Behind the scenes")
        app.idle(20)
        assertTrue(app.route.toString(), app.route!!.startsWith("pageItem?"))
        // The system back press returns from the item to the container screen; the app bar's Back
        // click below is what leaves the container for home.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle(10)
        assertEquals("page_container_details?id={id}&title={title}", app.route)
        app.click("Back")
        app.idle(10)
        assertEquals("home", app.route)
    }

    @Test
    fun failedShortOpensUploadFailed() {
        @Suppress("UNCHECKED_CAST")
        (backend.state["videos"] as List<MutableMap<String, Any?>>).first { it["id"] == "s2" }["status"] = "ERROR"
        val app = StartedApp.launch().apply {
            click("Log in")
            type(0, "owner@example.com")
            type(1, "owner123")
            click("Log in")
            idle(40)
        }
        // The second argument picks which of the several "See all" texts is clicked; the one
        // chosen here is the Shorts container checked below.
        app.click("See all", 1)
        app.idle(20)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Shorts", "Another short")))
        app.click("Another short")
        app.idle(20)
        assertEquals("short_upload_failed?contentId={contentId}&containerId={containerId}&thumbnailUri={thumbnailUri}", app.route)
        // The route shows only its pattern, so the real values are read from the current back
        // stack entry's arguments.
        val arguments = app.activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(listOf("s2", "c-shorts", "https://cdn.example.com/s2.jpg"), listOf("contentId", "containerId", "thumbnailUri").map { arguments.getString(it) })
        assertTrue(app.texts().toString(), "Upload failed" in app.texts())
    }
}
