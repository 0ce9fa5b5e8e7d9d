package cc.frontrow.creator

import android.graphics.Bitmap
import android.graphics.Canvas
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.ui.onboarding.WelcomeViewModel
import com.bugsnag.android.Bugsnag
import java.io.File
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: CreatorApplication, then MainActivity as the launcher starts it, against the backend stand-in; writes
 * what the first screen shows (its text, and a PNG drawn with View.draw) under build/app/target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn

        /** Before the application starts, so that its clients are pointed at the stand-in. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(root, "stubs/backend/sample-data.json"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    @Test
    fun firstScreenShows() {
        val app = StartedApp.launch()
        val texts = app.texts()
        val decor = app.activity.window.decorView

        val out = File(root, "build/app/target/start").apply { mkdirs() }
        File(out, "first-screen.txt").writeText(texts.joinToString("\n"))
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(out, "first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // A first start: onboarding, with the channel that the backend serves.
        assertEquals("onboarding", app.route)
        assertTrue(texts.toString(), "FrontRow Demo" in texts)
        // Its player holds the channel's welcome video (v1 in the sample data).
        val store = app.activity.navController.currentBackStackEntry!!.viewModelStore
        val player = store.keys().firstNotNullOf { store[it] as? WelcomeViewModel }.player.currentPlayer
        assertEquals("https://cdn.example.com/v1/hls.m3u8", player.currentMediaItem?.localConfiguration?.uri?.toString())
    }

    /** A crash report after the start carries the app's version, the one that its release stage is chosen by. */
    @Test
    fun crashReportCarriesTheAppVersion() {
        StartedApp.launch()
        var version: String? = null
        Bugsnag.notify(IllegalStateException("test")) { event -> version = event.app.version; false }

        assertEquals("2.10.13", version)
    }
}
