package cc.frontrow.creator

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as its launcher starts it (CreatorApplication, then MainActivity), for tests of its jobs: waits past the splash
 * screen, reads what the screen shows and acts on it through the Compose semantics, as a user would.
 * The test class starts the backend stand-in before the application (a @BeforeClass), so that the app's clients use it.
 */
class StartedApp private constructor(val activity: MainActivity) {
    companion object {
        fun launch(): StartedApp {
            val app = StartedApp(Robolectric.buildActivity(MainActivity::class.java).setup().get())
            // The splash screen's delays run on real time: idle until the nav host is up, then for the first screen's data.
            val deadline = System.currentTimeMillis() + 20_000
            while (!app.activity.isNavReady && System.currentTimeMillis() < deadline) app.idle(1)
            app.idle(30)
            return app
        }
    }

    val route: String? get() = activity.navController.currentDestination?.route

    fun idle(times: Int = 10) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    fun roots(): List<ViewRootForTest> = roots(activity.window.decorView)

    /** Every text and content description on screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the nearest clickable node that holds [text] (as text or content description), then idles. */
    fun click(text: String) {
        val nodes = nodes().filter { text in it.labels() }.ifEmpty { error("no \"$text\" on screen: ${texts()}") }
        val clickable = nodes.firstNotNullOfOrNull { clickableOf(it) } ?: error("\"$text\" is not clickable")
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun clickableOf(node: SemanticsNode): SemanticsNode? {
        var clickable: SemanticsNode? = node
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        return clickable
    }

    /** Types [value] into the [index]th text field on screen, then idles. */
    fun type(index: Int, value: String) {
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(3)
    }

    private fun SemanticsNode.labels(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(): List<SemanticsNode> = roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
