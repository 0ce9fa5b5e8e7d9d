package cc.frontrow.creator.ui.common.bottomsheet

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import cc.frontrow.backend.BackendStandIn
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

/** An upsell link (`/upsell?id=`) opens the upsell's sheet; its offer button opens the offer's link. */
@RunWith(RobolectricTestRunner::class)
class UpsellLinkFromStartTest {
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

    private fun StartedApp.waitFor(text: String): List<String> {
        repeat(100) { if (text in texts()) return texts(); idle(2) }
        error("no \"$text\" on screen: ${texts()}")
    }

    @Test
    fun upsellLinkShowsTheSheetAndItsOfferOpensTheOffersLink() {
        // The Gold upsell's offer links to the sign-in (an app link of the channel's host).
        val upsell = (backend.state["upsells"] as List<*>).map { @Suppress("UNCHECKED_CAST") (it as MutableMap<String, Any?>) }.first { it["id"] == "up-gold" }
        upsell["detailsButtonURL"] = "https://creator.example.com/login"
        val app = StartedApp.launch()

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://creator.example.com/upsell?id=up-gold"))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, link)
        // The upsell's texts from the stand-in: title, heading, its membership's description and price, the offer.
        val texts = app.waitFor("Join Gold")
        // waitFor returns the texts once the offer button shows, and the rest of the sheet is
        // checked against that same snapshot.
        assertTrue(texts.toString(), texts.containsAll(listOf("Gold", "Join Gold to watch this video", "Everything, including members-only videos", "From $9.99", "No thanks")))

        app.click("Join Gold")
        app.idle(20)
        // The offer's link is handled inside the app: the route reads as the auth destination's
        // pattern, with its argument placeholders.
        assertEquals("auth?isLogin={isLogin}&navigateHomeOnLogin={navigateHomeOnLogin}", app.route)
        // Forgot password? marks the sign-in form rather than sign-up.
        assertTrue(app.texts().toString(), "Forgot password?" in app.texts())
    }
}
