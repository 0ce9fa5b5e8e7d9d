package cc.frontrow.creator.ui.subscription

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The membership tiers sheet from the app's start: a Gold member opens "See available plans" on the membership screen;
 * the member's tier is headed as the current one, each tier shows its benefits, and a benefit that the lower tier already holds carries the lower-tier check mark.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SubscriptionTiersFromStartTest {
    companion object {
        /**
         * The root defaults to two directories up when the Maven property is absent.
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
    fun memberSeesTiersWithLowerTierBenefitsMarked() {
        // Gold holds Silver's benefit too.
        val chat = (backend.state["benefits"] as List<Map<String, Any?>>).first { it["id"] == "b1" }
        (chat["values"] as MutableList<Any?>).add(mapOf("id" to "bv3", "value" to "yes", "visibility" to "PUBLISHED",
            "channelsubscriptionID" to "m-gold", "channelsubscriptionbenefitID" to "b1"))
        (backend.state["users"] as MutableList<MutableMap<String, Any?>>).add(LinkedHashMap(mapOf("id" to "u9", "username" to "member",
            "email" to "member@example.com", "password" to "member123", "displayName" to "Member", "role" to "MEMBER", "isVerified" to true,
            "language" to "en", "createdAt" to "2024-02-01T00:00:00Z",
            "membership" to mapOf("membershipID" to "m-gold", "planID" to "plan-gold-monthly", "status" to "ACTIVE", "renewalDate" to "2030-01-01T00:00:00Z"))))
        val app = StartedApp.launch()
        app.activity.runOnUiThread { app.activity.navController.navigate("auth?isLogin=true") }
        app.idle(30)
        app.type(0, "member@example.com")
        app.type(1, "member123")
        app.click("Log in")
        app.idle(20)
        // The membership screen opens by route once the sign-in has idled.
        app.activity.runOnUiThread { app.activity.navController.navigate("membership") }
        app.idle(30)
        app.click("See available plans")
        app.idle(20)
        // The check-mark labels counted below come back from texts() together with the visible
        // words.
        val tiers = app.texts()
        // CURRENT SUBSCRIPTION, in capitals, heads Gold as the member's tier.
        assertTrue(tiers.toString(), tiers.containsAll(listOf("Subscription options", "Silver", "Gold", "CURRENT SUBSCRIPTION")))
        // Silver's benefit, first seen there, is checked as its own; Gold lists it again as a lower tier's, beside its own.
        assertTrue(tiers.toString(), tiers.count { it == "check mark current tier" } == 2 && tiers.count { it == "check mark lower tier" } == 1)
    }
}
