package cc.frontrow.creator.ui.settings

import androidx.activity.ComponentDialog
import app.db.entity.GooglePlaySubscriptionPlanEntity
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.R
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.data.billing.BillingClientWrapper
import dao.GooglePlaySubscriptionPlanDao
import java.nio.file.Path
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowDialog

/**
 * From the app's start, signed in as an unpaid fan: a members-only video's "Learn more" opens the upgrade prompt, whose
 * membership options open the membership options sheet over the video (the page item stays the route) with the
 * channel's plans; a plan picked there opens its change-plan screen inside the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class MembershipOptionsSheetFromStartTest {
    companion object {
        /**
         * The root falls back to two directories up when the Maven property is not set.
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
    @Test
    fun lockedVideoOpensTheMembershipOptionsSheetWithThePlans() {
        (backend.state["users"] as MutableList<MutableMap<String, Any?>>).first { it["id"] == "u1" }["membership"] = null
        // The app is launched only after u1's membership has been cleared, so the fan signs in
        // unpaid.
        val app = StartedApp.launch()
        // The store's monthly prices, as the app keeps them from the store (billing itself is not available here).
        runBlocking {
            // Prices are stored in cents and tied to membership ids: 499 and 999 appear in the
            // sheet as $4.99 and $9.99.
            GlobalContext.get().get<GooglePlaySubscriptionPlanDao>().insertAll(listOf(
                GooglePlaySubscriptionPlanEntity("silver_monthly", 499, "m-silver", "USD"),
                GooglePlaySubscriptionPlanEntity("gold_monthly", 999, "m-gold", "USD"),
            ))
        }
        app.activity.runOnUiThread { app.activity.navController.navigate("auth?isLogin=true") }
        app.idle(30)
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        app.idle(20)
        // After sign-in the members-only video v2 is opened directly by its page-item route.
        app.activity.runOnUiThread { app.activity.navController.navigate("pageItem?contentId=v2&contentType=VIDEO") }
        app.idle(40)

        app.click("Learn more")
        app.idle(20)
        // The button is found by the label in the app's string resources, so the test follows
        // whatever that resource says.
        app.click(app.activity.getString(R.string.authentication_bottom_sheet_membership_options))
        app.idle(40)
        // The route is still the page item's pattern with its placeholders, which shows the sheet
        // opened over the video without navigating away.
        assertEquals("pageItem?contentId={contentId}&contentType={contentType}", app.route)
        val plans = app.texts()
        assertTrue(plans.toString(), plans.containsAll(listOf("Silver", "$4.99", "Gold", "$9.99")))

        app.click("Silver")
        app.idle(20)
        // Joining Silver swaps the sheet's content to the change-plan screen, and the sheet stays
        // open.
        app.click("Join Silver")
        app.idle(30)
        val details = app.texts()
        assertTrue(details.toString(), details.containsAll(listOf("Change plan", "Silver", "Continue")))

        // Back in the sheet: the plans again, then the sheet closes over the video.
        val sheet = ShadowDialog.getLatestDialog() as ComponentDialog
        sheet.onBackPressedDispatcher.onBackPressed()
        app.idle(20)
        assertTrue(app.texts().toString(), "Change plan" !in app.texts() && "Gold" in app.texts())
        // The first back returned from change-plan to the plans; this second back closes the sheet
        // and leaves the video's Learn more.
        sheet.onBackPressedDispatcher.onBackPressed()
        app.idle(20)
        assertTrue(app.texts().toString(), "Gold" !in app.texts() && "Learn more" in app.texts())

        // Silver bought again in the sheet, the store's purchase reported by the test (with the membership set in the
        // stand-in, as the store would): the sheet's success screen, whose Done closes the sheet and tells the change.
        app.click("Learn more")
        app.idle(20)
        app.click(app.activity.getString(R.string.authentication_bottom_sheet_membership_options))
        app.idle(40)
        app.click("Silver")
        app.idle(20)
        app.click("Join Silver")
        app.idle(30)
        (backend.state["users"] as MutableList<MutableMap<String, Any?>>).first { it["id"] == "u1" }["membership"] =
            mapOf("membershipID" to "m-silver", "planID" to "plan-silver-monthly", "status" to "ACTIVE", "renewalDate" to "2030-01-01T00:00:00Z")
        // Emitting m-silver on the billing wrapper's events reports the purchase as the store
        // would; the coroutine runs on the main dispatcher, and the idle lets the app handle the
        // event.
        MainScope().launch { GlobalContext.get().get<BillingClientWrapper>().mutableEvents.emit(listOf("m-silver")) }
        app.idle(40)
        val changed = app.activity.getString(R.string.upsell_changeSuccessAlert)
        // The success text is read from resources, and the change-plan screen must be gone once it
        // shows.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf(changed, "Done")) && "Change plan" !in app.texts())
        app.click("Done")
        app.idle(20)
        // Done closes the sheet, while the success message stays visible on the screen underneath.
        assertTrue(app.texts().toString(), "Done" !in app.texts() && changed in app.texts())
    }
}
