/*
 * Starts the app as a guest against the sample data and checks home's pages, header and
 * containers, a container's See all screen, search results and the drawer's guest entries. The
 * backend starts once per class. Each test gets its own app start through guestHome, which passes
 * onboarding when it shows and idles until home has loaded, and tearDown stops the app afterwards.
 * The tall window qualifier keeps every container laid out, so texts() sees items that would
 * otherwise sit off screen.
 */
package cc.frontrow.creator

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
 * A guest's home from the app's start (onboarding, "Continue as guest") against the sample data: the channel's pages,
 * the home page's header and containers, a container's own screen, search and the drawer.
 * The window is tall enough that the home page's containers are all laid out at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class HomeBrowseTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Resolved from the Maven multi-module root when that property is set, otherwise from
            // two levels above the working directory.
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    /** The app's start as a guest: onboarding's "Continue as guest" (stored once done, so a later start goes home). */
    private fun guestHome(): StartedApp = StartedApp.launch().apply {
        // Onboarding appears only when no earlier start in the sandbox completed it, so the click
        // is conditional.
        if (route == "onboarding") click("Continue as guest")
        idle(30)
    }

    // Two starts per class: every start's stores live on in the sandbox, and a third start runs out of memory.
    @Test
    fun homeShowsPagesAndContainersAndSeeAllOpensOne() {
        val app = guestHome()
        val texts = app.texts()

        assertEquals("home", app.route)
        // Page pills, the home page's header, a singleton and a group container with their items' titles.
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Live", "Shop", "Welcome", "Start here", "Watch")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Latest", "Shorts", "Welcome to the channel", "Behind the scenes", "A short")))
        // Checks that the backend actually served the header and container requests, not only that
        // the texts appeared.
        assertTrue(backend.operations.toString(), backend.operations.containsAll(listOf("PageHeaders", "PageContainers")))

        // The See all that is clicked belongs to Latest, as the details screen's title and items
        // show.
        app.click("See all")
        app.idle(20)
        val details = app.texts()
        assertEquals("page_container_details?id={id}&title={title}", app.route)
        // All of "Latest"'s items, the livestream too.
        assertTrue(details.toString(), details.containsAll(listOf("Latest", "Welcome to the channel", "Behind the scenes", "Friday live")))
    }

    @Test
    fun searchFindsItemByTitleAndDrawerOffersGuestEntries() {
        val app = guestHome()
        app.click("Search tab")
        app.type(0, "Behind")
        app.idle(20)
        val texts = app.texts()
        // The results are the texts between the result image's description and the end-of-list
        // text; if either is missing, indexOf gives -1, subList throws and the test fails.
        val results = texts.subList(texts.indexOf("search result image"), texts.indexOf("You've reached the end"))
        assertTrue(results.toString(), "Behind the scenes" in results)
        assertFalse(results.toString(), "A short" in results || "Welcome to the channel" in results)

        app.click("Home tab")
        // The close action is absent before the drawer opens, so finding it later proves the
        // drawer opened.
        assertFalse("Close navigation menu" in app.texts())
        app.click("Drawer Icon")
        val drawer = app.texts()
        assertTrue(drawer.toString(), "Close navigation menu" in drawer)
        assertTrue(drawer.toString(), drawer.containsAll(listOf("Why become a member", "Downloads", "Language", "Log in", "Sign up")))
        assertFalse(drawer.toString(), "Log out" in drawer)
        app.click("Log in")
        app.idle(10)
        // Only the prefix is compared, because the auth route carries query placeholders.
        assertTrue(app.route.toString(), app.route!!.startsWith("auth?"))
    }
}
