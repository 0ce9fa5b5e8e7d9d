/*
 * Checks a channel's donate tab and the membership plans' benefits through the launched app, with
 * PageLoadingShadowWebView as the shadow for web views. Before start, the sample data's channel is
 * given a DONATE_URL asset. The backend is shared by both tests, so the membership set on the fan
 * in the second test stays in its state for the rest of the class. Web views are found by walking
 * the window's view tree.
 */
package cc.frontrow.creator.ui.settings

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.PageLoadingShadowWebView
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.data.repository.DeviceRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.file.Files
import java.nio.file.Path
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
 * The donate tab of a channel that takes donations, and the plans' benefits on the membership screen and its plans
 * sheet, from the app's start against the sample data (the channel given a donate URL). The web views load their pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp", shadows = [PageLoadingShadowWebView::class])
class DonateAndBenefitsFromStartTest {
    companion object {
        private const val DONATE_URL = "https://demo.example.com/donate"
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun startBackend() {
            val data: MutableMap<String, Any?> = Gson().fromJson(Files.readString(Path.of(root, "stubs/backend/sample-data.json")),
                object : TypeToken<LinkedHashMap<String, Any?>>() {}.type)
            ((data["channel"] as MutableMap<String, Any?>)["assets"] as MutableList<Any?>).add(mapOf("type" to "DONATE_URL", "url" to DONATE_URL))
            backend = BackendStandIn.start(Gson().toJson(data))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    /**
     * Depth-first over the view tree: a WebView ends its branch, a group recurses into each child,
     * and any other view adds nothing.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A guest's donate tab loads the channel's donate URL with the app's language, country and device in its query. */
    @Test
    fun donateTabOpensChannelDonateUrl() {
        val app = StartedApp.launch()
        // A fresh start may land on onboarding; continuing as a guest reaches the home screen
        // either way.
        if (app.route == "onboarding") app.click("Continue as guest")
        app.idle(20)
        app.click("Donation tab")
        app.idle(10)
        // single: the window must hold exactly one web view once the donate tab is open.
        val webView = webViews(app.activity.window.decorView).single()
        val deviceId = GlobalContext.get().get<DeviceRepository>().getDeviceId()
        assertTrue(deviceId.isNotEmpty())
        // The query carries language en-us, an empty country and the device id from
        // DeviceRepository, in that order.
        assertEquals("$DONATE_URL?language=en-us&country=&deviceId=$deviceId", shadowOf(webView).lastLoadedUrl)
    }

    /** A Gold member: the membership screen lists Gold's benefit; the plans sheet lists each plan's own benefits. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun membershipShowsPlanBenefits() {
        // Set before launch, so the sign-in below already sees the fan as an active Gold member.
        val fan = (backend.state["users"] as List<MutableMap<String, Any?>>).first { it["id"] == "u1" }
        fan["membership"] = mapOf("membershipID" to "m-gold", "planID" to "plan-gold-monthly", "status" to "ACTIVE", "renewalDate" to "2030-01-01T00:00:00Z")
        val app = StartedApp.launch()
        app.activity.runOnUiThread { app.activity.navController.navigate("auth?isLogin=true") }
        app.idle(20)
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        app.idle(20)
        app.activity.runOnUiThread { app.activity.navController.navigate("membership") }
        app.idle(30)
        val membership = app.texts()
        // Live chat must be absent here: the screen lists only the current plan's benefits.
        assertTrue(membership.toString(), membership.containsAll(listOf("Gold", "Exclusive videos")) && "Live chat" !in membership)

        app.click("See available plans")
        app.idle(20)
        val plans = app.texts()
        // The sheet's window comes after the screen's: its plans in order, each followed by its own benefits.
        val silver = plans.indexOf("Silver")
        // Searching only after Silver skips an earlier "Gold" from the screen behind the sheet.
        // For example, with Silver at 10 and the next Gold at 12, drop(10) finds Gold at 2, so
        // gold is 12. If no Gold follows, indexOf gives -1 and gold becomes silver - 1, which
        // fails the next check.
        val gold = silver + plans.drop(silver).indexOf("Gold")
        assertTrue(plans.toString(), silver >= 0 && gold > silver)
        // Between the two plan names only Silver's benefits appear: Live chat, and not Exclusive
        // videos.
        assertEquals(listOf("Live chat"), plans.subList(silver + 1, gold).filter { it == "Live chat" || it == "Exclusive videos" })
        assertTrue(plans.toString(), "Exclusive videos" in plans.subList(gold + 1, plans.size))
        // The backend records the operations it served; the sheet must have requested the plans'
        // benefits.
        assertTrue(backend.operations.toString(), "ChannelSubscriptionBenefits" in backend.operations)
    }
}
