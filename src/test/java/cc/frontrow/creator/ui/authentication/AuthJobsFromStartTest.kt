package cc.frontrow.creator.ui.authentication

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.data.flags.RemoteLaunchDarklyFeatureFlagsDataSource
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import com.google.gson.Gson
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.google.gson.reflect.TypeToken
import java.nio.file.Files
import java.nio.file.Path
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

/** Sign-up with the channel's age gate, TV login by code, reset password and the terms sheet, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsFromStartTest {
    companion object {
        /**
         * Uses the multi-module project directory when the build sets that system property, and
         * otherwise falls back to two levels up from the working directory; the sample data's path
         * is resolved from it.
         */
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn

        /** The sample data, with a channel that asks for a date of birth and an age of 18. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            // Gson reads the JSON into a LinkedHashMap, so the top-level key order is kept. Its
            // nested objects and arrays come back as mutable maps and lists, which is what lets
            // the casts below edit the channel and append to the TV codes in place before the data
            // is written back to JSON.
            val data: MutableMap<String, Any?> = Gson().fromJson(Files.readString(Path.of(root, "stubs/backend/sample-data.json")),
                object : TypeToken<LinkedHashMap<String, Any?>>() {}.type)
            (data["channel"] as MutableMap<String, Any?>)["birthdayConfirmation"] =
                mapOf("birthdayConfirmationType" to "DATE", "minimumAgeRequired" to 18)
            // A code as a TV shows it: eight characters.
            (data["tvCodes"] as MutableList<Any?>).add(mapOf("code" to "ABCD1234", "expiresAt" to "2099-01-01T00:00:00Z"))
            backend = BackendStandIn.start(Gson().toJson(data))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() {
        // Flags a test set with setFlag are cleared here, and the app is stopped, so the next
        // test's launch starts a fresh app with no flags on.
        LDClient.clearFlags()
        StartedApp.stop()
    }

    /**
     * The profile state's current value, read from the running app's Koin graph.
     */
    private fun profile() = GlobalContext.get().get<UserProfileRepositoryImpl>().userProfile.value

    private fun users() = (backend.state["users"] as List<*>).map { it as Map<*, *> }

    /**
     * Polls up to times steps and idles one step between looks. It returns the texts as soon as
     * text is on screen, or the last texts after the timeout without failing, so callers assert on
     * the result and the whole screen shows in the failure message.
     */
    private fun StartedApp.waitFor(text: String, times: Int = 100): List<String> {
        repeat(times) { if (text in texts()) return texts(); idle(1) }
        return texts()
    }

    /**
     * Polls the current route the same way. On timeout it returns silently and leaves the
     * following assertion to fail with the route it found.
     */
    private fun StartedApp.waitForRoute(test: (String?) -> Boolean, times: Int = 100) {
        repeat(times) { if (test(route)) return; idle(1) }
    }

    /**
     * Sign-up from onboarding: an empty form is refused in the app, a birthday under the channel's minimum age and an e-mail
     * that has an account are refused by the service, and a complete form creates the account, which lands signed in with the token the stand-in issued; then a
     * TV's sign-in link with an unknown code is refused, and the code typed as the TV shows it is confirmed for the new account.
     */
    @Test
    fun signUpRefusesEmptyFormAndUnderAgeThenNewAccountLandsSignedInAndConfirmsATvCode() {
        val app = StartedApp.launch()
        app.click("Sign up")
        // Sign up on onboarding opens the auth route in its sign-up form, which has the birthday
        // field.
        assertTrue(app.route, app.route!!.startsWith("auth"))
        assertTrue(app.texts().toString(), "Birthday" in app.texts())

        // An empty form is checked in the app itself: the message shows and the user count stays
        // at the sample data's two accounts.
        app.click("Sign up")
        assertTrue(app.texts().toString(), "Please check the highlighted fields." in app.waitFor("Please check the highlighted fields."))
        assertEquals(2, users().size)

        // Fields by index are 0 e-mail, 1 username, 3 birthday as month, day and year digits, and
        // 4 password. The birthday 01012020 is far under the channel's minimum of 18, so the
        // service refuses it and no account with this username appears.
        app.type(0, "newfan@example.com")
        app.type(1, "newfan")
        app.type(3, "01012020")
        app.type(4, "hunter22")
        app.click("Sign up")
        assertTrue(app.texts().toString(), "Login failed. Please try again." in app.waitFor("Login failed. Please try again."))
        assertFalse(users().any { it["username"] == "newfan" })

        // An e-mail that has an account already is refused with the service's message.
        app.type(0, "fan@example.com")
        // Typing replaces a field's text. Only the e-mail and the birthday change here; the
        // username and password keep what was typed before. The new birthday is old enough, so the
        // refusal comes from the e-mail alone.
        app.type(3, "01011990")
        app.click("Sign up")
        assertTrue(app.texts().toString(), "An account with this email already exists." in app.waitFor("An account with this email already exists."))
        assertEquals(2, users().size)

        // With only the e-mail changed back, the same form now succeeds. waitForRoute waits until
        // the route leaves auth.
        app.type(0, "newfan@example.com")
        app.click("Sign up")
        app.waitForRoute({ it?.startsWith("auth") == false })
        assertEquals("newfan", profile()?.username)
        val user = users().first { it["username"] == "newfan" }
        // The birthday digits reach the service reordered as year, month and day.
        assertEquals(listOf("newfan@example.com", "1990-01-01"), listOf(user["email"], user["birthday"]))
        // The app holds the access token the stand-in issued for the new account, as it was issued.
        val token = GlobalContext.get().get<UserAuthRepository>().accessToken.value
        // The token must match a session row for this user's id, not just any session.
        assertTrue(token, (backend.state["sessions"] as List<*>).any { (it as Map<*, *>)["token"] == token && it["userID"] == user["id"] })
        // The feature flags identify the user by the id the token carries.
        assertEquals(user["id"], GlobalContext.get().get<RemoteLaunchDarklyFeatureFlagsDataSource>().client.context.key)

        // A TV's sign-in link (MainActivity is single-task: it comes as a new intent) with a code the service does not know is
        // refused and leaves the code entry, where the code the TV shows is typed and confirmed for this user.
        LDClient.setFlag("tv-auth", LDValue.of(true))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://creator.example.com/tvlogin?code=WRONG123&deviceId=living-room")))
        // The service refuses the unknown code, yet the screen stays on code entry instead of
        // leaving.
        assertTrue(app.texts().toString(), "Could not log in. Please try again." in app.waitFor("Could not log in. Please try again."))
        assertTrue(app.texts().toString(), "Enter code" in app.texts())
        "ABCD1234".forEachIndexed { index, char -> app.type(index, char.toString()) }
        // Each character went into its own field, indexes 0 to 7, one per character of the
        // eight-character code; Done submits the code those fields make up.
        app.click("Done")
        assertTrue(app.texts().toString(), "Signed in" in app.waitFor("Signed in"))
        val codes = (backend.state["tvCodes"] as List<*>).map { it as Map<*, *> }
        // The confirmed code takes the new user's id, and a device id taken from the earlier
        // link's deviceId parameter, even though that link carried a different code.
        assertEquals(listOf(user["id"], "living-room"), codes.first { it["code"] == "ABCD1234" }.let { listOf(it["userID"], it["deviceID"]) })
        assertEquals(1, codes.count { it["userID"] != null })
        // After a short idle, Done on the signed-in screen closes the TV flow and leaves the
        // tvlogin route.
        app.idle(10)
        app.click("Done")
        assertFalse(app.route, app.route!!.startsWith("tvlogin"))
    }

    /**
     * A guest who opens a TV's sign-in link is taken to sign-in, which stays open (the link's screen must not close it while
     * it leaves), and once signed in comes back to the code entry (the link's code is unknown: nothing is confirmed).
     */
    @Test
    fun guestOpeningTvLinkStaysOnSignInThenSignedInEntersCode() {
        val app = StartedApp.launch()
        app.click("Continue as guest")
        // Continue as guest lands on home without signing in.
        app.waitForRoute({ it?.startsWith("home") == true })
        LDClient.setFlag("tv-auth", LDValue.of(true))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://creator.example.com/tvlogin?code=WRONG123&deviceId=living-room")))
        // A guest cannot confirm a code, so the link sends them to the auth route. The 20-step
        // idle and the check after it make sure sign-in is still showing and was not closed as the
        // link's screen went away.
        app.waitForRoute({ it?.startsWith("auth") == true })
        app.idle(20)
        assertTrue(app.route, app.route!!.startsWith("auth"))
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        // Signing in with the sample fan returns to code entry on the tvlogin route; the link's
        // code is not submitted, so nothing is confirmed.
        assertTrue(app.texts().toString(), "Enter code" in app.waitFor("Enter code"))
        assertTrue(app.route, app.route!!.startsWith("tvlogin"))
    }

    /**
     * Reset password from sign-in sends a reset for a known e-mail; then, as a guest, the drawer's terms sheet opens the terms,
     * and "Why become a member" shows the join prompt.
     */
    @Test
    fun resetPasswordSendsForKnownEmailThenGuestOpensTermsAndJoinPrompt() {
        val app = StartedApp.launch()
        app.click("Log in")
        app.click("Forgot password?")
        // Forgot password? opens the reset_password route at once, so it is checked without
        // polling.
        assertEquals("reset_password", app.route)
        app.type(0, "fan@example.com")
        app.click("Send reset link")
        // Sending the reset returns to the auth route.
        app.waitForRoute({ it != "reset_password" })
        assertTrue(app.route, app.route!!.startsWith("auth"))
        // The passwordResets key may be absent from the state, hence the nullable cast and
        // orEmpty. Exactly one reset is expected, for the sample user whose id is u1.
        val resets = (backend.state["passwordResets"] as List<*>?).orEmpty().map { it as Map<*, *> }
        assertEquals(listOf("u1"), resets.map { it["userID"] })

        // The back press goes through the activity's OnBackPressedDispatcher on the UI thread. It
        // leaves sign-in for the screen that offers Continue as guest.
        app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.idle(10)
        app.click("Continue as guest")
        app.waitForRoute({ it?.startsWith("home") == true })
        app.click("Drawer Icon")
        // Terms and policies opens a sheet titled Terms and privacy, whose Terms of use row starts
        // an outside view intent.
        app.click("Terms and policies")
        assertTrue(app.texts().toString(), "Terms and privacy" in app.waitFor("Terms and privacy"))
        app.click("Terms of use")
        // Robolectric records each activity the app starts. The sequence drains them until the
        // first ACTION_VIEW intent, and first throws if no such intent was started.
        val opened = generateSequence { shadowOf(app.activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // Only the link's ending is checked, not its host.
        assertTrue(opened.dataString, opened.dataString!!.endsWith("/terms"))

        // "Why become a member" prompts the guest to join, with the channel's review, and the guest may go on as a guest.
        app.click("Drawer Icon")
        app.click("Why become a member")
        val prompt = app.waitFor("Join to keep watching")
        // The prompt carries the channel's review texts alongside the option to stay a guest.
        assertTrue(prompt.toString(), prompt.containsAll(listOf("Join to keep watching", "Great channel", "Love it", "Continue as guest")))
        app.click("Continue as guest")
        app.idle(10)
        // Continue as guest dismisses the prompt once the app has idled.
        assertFalse(app.texts().toString(), "Join to keep watching" in app.texts())
    }
}
