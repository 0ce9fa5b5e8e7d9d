/*
 * Checks the guest path from a members-only video to sign-up through the launched app, against a
 * BackendStandIn loaded straight from the sample data file. No one signs in, so opening v2 shows
 * the locked prompt. The labels to click and expect come from the app's string resources where
 * possible, so the checks follow any change to them.
 */
package cc.frontrow.creator.ui.player.components.content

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
import org.robolectric.RobolectricTestRunner

/**
 * From the app's start, as a guest: a members-only video shows the locked prompt over its player, whose "Learn more"
 * opens the upgrade prompt, and signing up from there opens the sign-up screen.
 */
@RunWith(RobolectricTestRunner::class)
class LockedContentFromStartTest {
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

    @Test
    fun lockedVideoLeadsAGuestToTheUpgradePromptAndSignUp() {
        val app = StartedApp.launch()
        app.activity.navController.navigate("pageItem?contentId=v2&contentType=VIDEO")
        app.idle(40)

        app.click("Learn more")
        app.idle(20)
        val prompt = app.texts()
        assertTrue(prompt.toString(), app.activity.getString(R.string.authentication_bottom_sheet_title) in prompt)

        app.click(app.activity.getString(R.string.authentication_bottom_sheet_sign_up_label))
        app.idle(20)
        // route is the destination's pattern with its placeholders, not the filled-in link, so the
        // check names the auth destination itself.
        assertEquals("auth?isLogin={isLogin}&navigateHomeOnLogin={navigateHomeOnLogin}", app.route)
        // This argument tells sign-up from sign-in: false means the sign-up screen.
        assertEquals(false, app.activity.navController.currentBackStackEntry?.arguments?.getBoolean("isLogin"))
    }
}
