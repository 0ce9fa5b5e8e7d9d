package cc.frontrow.creator.ui.settings

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsFromStartTest {
    companion object {
        /**
         * The sample data is found through the Maven property, or two directories up without it.
         */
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

    private fun open(app: StartedApp, route: String) {
        app.activity.runOnUiThread { app.activity.navController.navigate(route) }
        app.idle(30)
    }

    /** Signs in as the sample data's fan through the app's sign-in screen, then opens [route]. */
    private fun signedIn(route: String, password: String = "secret123"): StartedApp {
        val app = StartedApp.launch()
        open(app, "auth?isLogin=true")
        app.type(0, "fan@example.com")
        app.type(1, password)
        app.click("Log in")
        app.idle(20)
        // The route opens only after the sign-in has idled, so the requested screen starts signed
        // in.
        open(app, route)
        return app
    }

    private fun user(): Map<*, *> = (backend.state["users"] as List<*>).map { it as Map<*, *> }.first { it["id"] == "u1" }

    /**
     * One start for the settings jobs in turn (a second start in the same JVM does not reach the nav host yet): the menu's
     * entries, the profile's display name saved and shown again, a wrong current password refused, the right one taken.
     */
    @Test
    fun settingsJobsOfASignedInUser() {
        val app = signedIn("settings_menu")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Settings", "Profile", "General", "Password", "Membership")))

        app.click("Profile")
        assertEquals("profile_settings", app.route)
        assertTrue(app.texts().toString(), "Fan" in app.texts())
        // Field 0 on the profile screen holds the display name, which ends up as Fiona F.
        app.type(0, "Fiona F")
        app.click("Save")
        app.idle(20)
        assertTrue(app.texts().toString(), "Changes saved" in app.texts())
        assertEquals("Fiona F", user()["displayName"])
        open(app, "settings_menu")
        // Leaving for the menu and coming back makes the profile screen load again, so Fiona F has
        // to come from the saved profile.
        open(app, "profile_settings")
        assertTrue(app.texts().toString(), "Fiona F" in app.texts())

        open(app, "change_password")
        // The change-password fields are, by index, the current password, the new one and its
        // confirmation.
        app.type(0, "wrong-one")
        app.type(1, "newsecret456")
        app.type(2, "newsecret456")
        app.click("Save")
        app.idle(20)
        assertTrue(app.texts().toString(), "Something went wrong" in app.texts())
        assertEquals("secret123", user()["password"])
        // Only the current password is retyped; the new and confirm fields keep newsecret456 from
        // the first attempt.
        app.type(0, "secret123")
        app.click("Save")
        app.idle(20)
        assertTrue(app.texts().toString(), "Changes saved" in app.texts())
        assertEquals("newsecret456", user()["password"])
    }
}
