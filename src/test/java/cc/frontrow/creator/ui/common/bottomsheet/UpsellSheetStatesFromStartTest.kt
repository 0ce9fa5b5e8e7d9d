package cc.frontrow.creator.ui.common.bottomsheet

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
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

/**
 * The upsell sheet's body from the app's start: an upsell the backend does not have yet shows the error with its retry;
 * once the backend has it, retry shows the upsell; the close icon closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class UpsellSheetStatesFromStartTest {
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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun missingUpsellShowsErrorThenRetryShowsItAndCloseClosesTheSheet() {
        val app = StartedApp.launch()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://creator.example.com/upsell?id=up-later"))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, link)
        // Retry shows only while the upsell cannot be loaded.
        app.waitFor("Retry")

        val upsells = backend.state["upsells"] as MutableList<Any?>
        // Copying up-gold into a new LinkedHashMap before changing its id leaves up-gold itself
        // untouched and gives up-later the same texts.
        upsells.add(LinkedHashMap(upsells.map { it as Map<String, Any?> }.first { it["id"] == "up-gold" }).apply { put("id", "up-later") })
        app.click("Retry")
        val texts = app.waitFor("Join Gold")
        // Retry must be gone once the upsell loads.
        assertTrue(texts.toString(), texts.containsAll(listOf("Close", "Gold", "No thanks")) && "Retry" !in texts)

        app.click("Close")
        // The check comes after 20 idle steps, so the sheet has time to leave.
        app.idle(20)
        assertTrue(app.texts().toString(), "Join Gold" !in app.texts())
    }
}
