package cc.frontrow.creator.ui.settings

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The membership and account jobs from the app's start, against the sample data: the plans an unpaid fan sees, the
 * membership a purchase (set by the test in the stand-in, as the store would) shows, the payment history, the language,
 * logging out and deleting the account. Billing itself answers unpaid: nothing here buys through it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class MembershipFromStartTest {
    companion object {
        /**
         * The project root comes from the Maven property when the build sets it; otherwise the
         * path falls back to two directories above the working directory.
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
        // Navigation has to run on the activity's UI thread; the idle afterwards lets the new
        // destination settle before its texts are read.
        app.activity.runOnUiThread { app.activity.navController.navigate(route) }
        app.idle(30)
    }

    @Suppress("UNCHECKED_CAST")
    private fun users() = backend.state["users"] as MutableList<MutableMap<String, Any?>>

    /**
     * Returns null instead of throwing when no user has the id, which the deletion tests use to
     * tell whether a user still exists.
     */
    private fun user(id: String) = users().firstOrNull { it["id"] == id }

    /** Starts the app and signs in through its sign-in screen. */
    private fun signedIn(email: String, password: String): StartedApp {
        val app = StartedApp.launch()
        open(app, "auth?isLogin=true")
        // On the sign-in screen the fields are addressed by index: 0 takes the email and 1 the
        // password.
        app.type(0, email)
        app.type(1, password)
        app.click("Log in")
        app.idle(20)
        return app
    }

    /** An unpaid fan: no tier on the membership screen, the channel's plans in its sheet; the shop purchase in the history; log out. */
    @Test
    fun unpaidFanSeesPlansAndHistoryThenLogsOut() {
        // Clearing the membership before sign-in makes the fan unpaid for the whole test.
        user("u1")!!["membership"] = null
        val app = signedIn("fan@example.com", "secret123")
        open(app, "settings_menu")
        app.click("Membership")
        assertEquals("membership", app.route)
        // Neither tier name may show on the membership screen itself; they appear only once the
        // plans sheet opens.
        assertFalse(app.texts().toString(), "Silver" in app.texts() || "Gold" in app.texts())
        app.click("See available plans")
        app.idle(20)
        val plans = app.texts()
        assertTrue(plans.toString(), plans.containsAll(listOf("Subscription options", "Silver", "Gold")))
        // No plan is headed as current, because the fan has no membership.
        assertFalse(plans.toString(), "Current subscription" in plans)

        // The menu lists payment history when the "purchase-history" flag is on; the flags are not loaded at start yet.
        open(app, "purchase_history")
        app.idle(20)
        assertEquals("purchase_history", app.route)
        val history = app.texts()
        assertTrue(history.toString(), history.containsAll(listOf("Payment history", "Demo T-shirt")))
        // Shown as the nav host shows it, the header and the row are laid out with a height, not only composed.
        listOf("Payment history", "Demo T-shirt").forEach { assertTrue("$it height ${app.height(it)}", app.height(it) > 0) }
        assertTrue(backend.operations.toString(), "PurchaseHistory" in backend.operations)

        // Log out sits in the home screen's drawer, so the test goes home and opens the drawer
        // first.
        open(app, "home")
        app.click("Drawer Icon")
        app.click("Log out")
        app.idle(30)
        // Signed out, the app stays home as a guest: the drawer offers logging in and signing up again.
        val guest = app.texts()
        assertTrue(guest.toString(), guest.containsAll(listOf("Log in", "Sign up")) && "Log out" !in guest)
    }

    /**
     * A fan whose Gold membership the test sets in the stand-in (as a store purchase would): the membership screen names the tier,
     * the history lists it; the language chosen is saved to the profile; deleting the account removes the user and signs out.
     */
    @Test
    fun memberSeesMembershipChangesLanguageAndDeletesAccount() {
        users().add(LinkedHashMap(mapOf("id" to "u9", "username" to "member", "email" to "member@example.com", "password" to "member123",
            "displayName" to "Member", "role" to "MEMBER", "isVerified" to true, "language" to "en", "createdAt" to "2024-02-01T00:00:00Z",
            "membership" to mapOf("membershipID" to "m-gold", "planID" to "plan-gold-monthly", "status" to "ACTIVE", "renewalDate" to "2030-01-01T00:00:00Z"))))
        val app = signedIn("member@example.com", "member123")
        // The membership screen is opened directly by route here, where the unpaid test went
        // through the settings menu.
        open(app, "membership")
        val membership = app.texts()
        assertTrue(membership.toString(), membership.containsAll(listOf("Plan details", "Gold")))

        open(app, "purchase_history")
        app.idle(20)
        val history = app.texts()
        // The Gold membership appears in the history as an active subscription, with its price.
        assertTrue(history.toString(), history.containsAll(listOf("Payment history", "Gold", "Subscription", "Active", "$9.99")))

        open(app, "home")
        app.click("Drawer Icon")
        app.click("Language")
        app.idle(20)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Choose your language", "English", "Deutsch")))
        app.click("Deutsch")
        app.idle(20)
        assertEquals("DE", user("u9")!!["language"])

        open(app, "general_settings")
        // The first click only opens the confirmation dialog; nothing is deleted yet.
        app.click("Delete account")
        // The confirmation dialog's own button, after the screen's.
        app.click("Delete account", 1)
        app.idle(30)
        assertNull(user("u9"))
        val signedOut = app.texts()
        assertTrue(signedOut.toString(), signedOut.containsAll(listOf("Your account has been deleted.", "Log in")) && "Log out" !in signedOut)
    }

    /** A fan without a username: the app cannot name the account to delete, so the request fails; the screen says so and keeps the user. */
    @Test
    fun deletingAnAccountWithoutUsernameShowsTheError() {
        // This user's username is null and it has no membership entry; the null username is what
        // leaves the deletion without an account to name.
        users().add(LinkedHashMap(mapOf("id" to "u10", "username" to null, "email" to "nameless@example.com", "password" to "nameless123",
            "displayName" to "Nameless", "role" to "MEMBER", "isVerified" to true, "language" to "en", "createdAt" to "2024-02-01T00:00:00Z")))
        val app = signedIn("nameless@example.com", "nameless123")
        open(app, "general_settings")
        app.click("Delete account")
        app.click("Delete account", 1)
        app.idle(30)
        // The deletion answered false: the generic error, not the confirmation; the user is still there and on the screen.
        assertNotNull(user("u10"))
        val failed = app.texts()
        assertTrue(failed.toString(), "Something went wrong" in failed && "Your account has been deleted." !in failed)
        // The failure keeps the app on general settings instead of signing the user out.
        assertEquals("general_settings", app.route)
    }
}
