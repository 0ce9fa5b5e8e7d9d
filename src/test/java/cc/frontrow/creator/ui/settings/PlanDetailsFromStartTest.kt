package cc.frontrow.creator.ui.settings

import app.db.entity.GooglePlaySubscriptionPlanEntity
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import dao.GooglePlaySubscriptionPlanDao
import java.nio.file.Path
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plans behind the membership screen's "Plan details", from the app's start: an unpaid fan sees the channel's plans
 * at the store's prices, and buying one fails, the store's purchase flow being unavailable here; a member (set by the
 * test in the stand-in, as a store purchase would) is told a change to a lower plan is a downgrade, and cancels from
 * the plans: the cancel screen's confirmation opens the store's subscriptions page. Billing answers unpaid: nothing buys here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class PlanDetailsFromStartTest {
    companion object {
        /**
         * Without the Maven property, the stub data is looked up two directories above the working
         * directory.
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

    @Suppress("UNCHECKED_CAST")
    private fun users() = backend.state["users"] as MutableList<MutableMap<String, Any?>>

    /** Starts the app, signs in through its sign-in screen and opens the plans from the membership screen. */
    private fun plansOf(email: String, password: String, beforePlans: () -> Unit = {}): StartedApp {
        val app = StartedApp.launch()
        app.activity.runOnUiThread { app.activity.navController.navigate("auth?isLogin=true") }
        app.idle(30)
        app.type(0, email)
        app.type(1, password)
        app.click("Log in")
        app.idle(20)
        // The extra step runs after launch and sign-in but before the plans open, so data it
        // writes, such as store prices, is already there when the list first loads.
        beforePlans()
        app.activity.runOnUiThread { app.activity.navController.navigate("settings_menu") }
        app.idle(20)
        app.click("Membership")
        // Membership and Plan details are clicked without idling in between; the idle after the
        // second click lets the list load.
        app.click("Plan details")
        app.idle(30)
        // Every caller receives the app already on the plans list, and a wrong route fails the
        // test here.
        assertEquals("change_membership_list", app.route)
        return app
    }

    /** The store's monthly prices, as the app keeps them from the store (billing itself is not available here). */
    private fun storePrices() = runBlocking {
        // The insert runs blocking, so the rows are saved before the plans screen opens; amounts
        // are in cents, so 499 shows as $4.99.
        GlobalContext.get().get<GooglePlaySubscriptionPlanDao>().insertAll(listOf(
            GooglePlaySubscriptionPlanEntity("silver_monthly", 499, "m-silver", "USD"),
            GooglePlaySubscriptionPlanEntity("gold_monthly", 999, "m-gold", "USD"),
        ))
    }

    @Test
    fun unpaidFanSeesThePlans() {
        users().first { it["id"] == "u1" }["membership"] = null
        // storePrices is passed as the pre-plans step, so it runs after launch and can read the
        // DAO from GlobalContext.
        val app = plansOf("fan@example.com", "secret123", ::storePrices)
        val plans = app.texts()
        assertTrue(plans.toString(), plans.containsAll(listOf("Membership plans", "Monthly", "Yearly", "Silver", "$4.99", "Join Silver", "Gold", "Join Gold")))
        // An unpaid fan has no plan headed as current.
        assertTrue(plans.toString(), "Current subscription" !in plans)

        // Buying a plan: its details, then the store's purchase flow, which is not available here: the purchase fails.
        app.click("Join Silver")
        app.idle(20)
        // The details route is the pattern with placeholders for the chosen plan and its period.
        assertEquals("change_membership_details?selectedPlan={selectedPlan}&membershipPeriod={membershipPeriod}", app.route)
        val details = app.texts()
        assertTrue(details.toString(), details.containsAll(listOf("Change plan", "Silver", "$4.99", "Continue")))
        // Only the start of the subscribing sentence is checked; the text after the plan name is
        // not asserted.
        assertTrue(details.toString(), details.any { it.startsWith("You are subscribing to Silver") })
        app.click("Continue")
        app.idle(30)
        assertTrue(app.texts().toString(), "Something went wrong. Please try again." in app.texts())
        assertEquals(null, users().first { it["id"] == "u1" }["membership"])
    }

    @Test
    fun memberCancelsThroughTheStore() {
        users().add(LinkedHashMap(mapOf("id" to "u9", "username" to "member", "email" to "member@example.com", "password" to "member123",
            "displayName" to "Member", "role" to "MEMBER", "isVerified" to true, "language" to "en", "createdAt" to "2024-02-01T00:00:00Z",
            "membership" to mapOf("membershipID" to "m-gold", "planID" to "plan-gold-monthly", "status" to "ACTIVE", "renewalDate" to "2030-01-01T00:00:00Z"))))
        val app = plansOf("member@example.com", "member123", ::storePrices)
        val plans = app.texts()
        // With Gold active, Gold is headed as current with a Cancel button, and Silver still
        // offers Join.
        assertTrue(plans.toString(), plans.containsAll(listOf("Gold", "Current subscription", "Cancel", "Silver", "Join Silver")))

        // A member's change of plan is confirmed first; the details then name the change: Gold to Silver is a downgrade.
        app.click("Join Silver")
        app.click("Continue")
        app.idle(20)
        assertTrue(app.texts().toString(), "You are downgrading to Silver, billed Monthly." in app.texts())
        // Back goes through the activity's dispatcher on the UI thread and must return to the
        // plans list.
        app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.idle(20)
        assertEquals("change_membership_list", app.route)

        // The list's Cancel opens the cancel screen, which has a Cancel of its own beside Keep my
        // plan.
        app.click("Cancel")
        app.idle(20)
        assertEquals("change_membership_cancel", app.route)
        val cancel = app.texts()
        assertTrue(cancel.toString(), cancel.containsAll(listOf("You are cancelling your plan", "Keep my plan", "Cancel")))

        app.click("Cancel")
        // Confirming on the cancel screen starts an activity instead of navigating, and the shadow
        // activity records it as the next started intent.
        val store = shadowOf(app.activity).nextStartedActivity
        // The intent's data must be the store's subscriptions page for this app's own package
        // name.
        assertEquals("https://play.google.com/store/account/subscriptions?package=${app.activity.packageName}", store?.dataString)
    }
}
