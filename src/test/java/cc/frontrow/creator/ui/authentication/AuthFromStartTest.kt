/*
 * Launches the app twice against a BackendStandIn to cover guest onboarding, the way it is
 * remembered across starts, and sign-in with a wrong and then a right password. Signed-in state is
 * read from the UserProfileRepositoryImpl held by Koin's global context, so the test checks what
 * the app stored as well as what it shows. The text and route waits poll with one idle step
 * between checks and never fail on their own.
 */
package cc.frontrow.creator.ui.authentication

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Onboarding as a guest and sign-in, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthFromStartTest {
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

    /**
     * The current value of the repository's profile flow: null means nobody is signed in.
     */
    private fun profile() = GlobalContext.get().get<UserProfileRepositoryImpl>().userProfile.value

    private fun StartedApp.waitFor(text: String, times: Int = 100): List<String> {
        repeat(times) { if (text in texts()) return texts(); idle(1) }
        return texts()
    }

    /**
     * Returns silently after `times` failed checks; the caller asserts on the route itself.
     */
    private fun StartedApp.waitForRoute(test: (String?) -> Boolean, times: Int = 100) {
        repeat(times) { if (test(route)) return; idle(1) }
    }

    /**
     * Onboarding as a guest lands home, and a second start goes straight home; there the drawer's "Log in" shows sign-in,
     * where a wrong password shows the backend's message and the right one signs the fan in.
     */
    @Test
    fun onboardingAsGuestLandsHomeThenLogInWithWrongThenRightPassword() {
        val first = StartedApp.launch()
        assertEquals("onboarding", first.route)
        first.click("Continue as guest")
        first.waitForRoute({ it?.startsWith("home") == true })
        assertTrue(first.route, first.route!!.startsWith("home"))

        // A second start goes straight home: the completed onboarding was stored.
        val app = StartedApp.launch()
        assertTrue(app.route!!.startsWith("home"))
        app.click("Drawer Icon")
        app.click("Log in")
        assertTrue(app.route, app.route!!.startsWith("auth"))
        app.type(0, "fan@example.com")
        app.type(1, "wrong-password")
        app.click("Log in")
        // The backend's own message is shown, and nobody is signed in.
        val texts = app.waitFor("Invalid email or password.")
        assertTrue(texts.toString(), "Invalid email or password." in texts)
        assertNull(profile())

        // Only the password field is typed again; the email stays from the failed attempt.
        app.type(1, "secret123")
        app.click("Log in")
        // A null route gives null == false, which is false, so the wait goes on until the route is
        // known and not auth.
        app.waitForRoute({ it?.startsWith("auth") == false })
        assertEquals("fan", profile()?.username)
        // assertNotEquals(true, ...) passes for a null route as well as for any route outside
        // auth.
        assertNotEquals(true, app.route?.startsWith("auth"))
    }
}
