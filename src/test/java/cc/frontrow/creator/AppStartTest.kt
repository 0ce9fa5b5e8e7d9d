package cc.frontrow.creator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cc.frontrow.backend.BackendStandIn
import java.io.File
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    fun tearDown() = stopKoin()

    @Test
    fun firstScreenShows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        val decor = activity.window.decorView
        val texts = composeRoots(decor).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

        val out = File(root, "build/app/target/start").apply { mkdirs() }
        File(out, "first-screen.txt").writeText(texts.joinToString("\n"))
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(out, "first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue("the first screen shows text", texts.isNotEmpty())
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.children.flatMap { texts(it) }
}
