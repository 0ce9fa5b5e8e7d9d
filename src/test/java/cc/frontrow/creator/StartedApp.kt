package cc.frontrow.creator

import android.content.ContextWrapper
import android.content.Intent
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as its launcher starts it (CreatorApplication, then MainActivity), for tests of its jobs: waits past the splash
 * screen, reads what the screen shows and acts on it through the Compose semantics, as a user would.
 * The test class starts the backend stand-in before the application (a @BeforeClass), so that the app's clients use it.
 */
class StartedApp private constructor(val activity: MainActivity) {
    companion object {
        fun launch(): StartedApp = launch(null)

        /** Starts MainActivity with [intent] (a link or a notification's extras), as the system delivers it. */
        fun launch(intent: Intent?): StartedApp {
            val app = StartedApp(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
            // The splash screen's delays run on real time: idle until the nav host is up, then for the first screen's data.
            val deadline = System.currentTimeMillis() + 20_000
            while (!app.activity.isNavReady && System.currentTimeMillis() < deadline) app.idle(1)
            app.idle(30)
            return app
        }

        /**
         * Ends the app as the end of its process would (call it in @After): Koin stops, and the app's DataStores, which
         * their delegates keep for the JVM, are let go, so that the next start reads and writes its own files. Else the
         * last app's token readers, whose key the next app does not share, re-encrypt each other's tokens without end.
         */
        fun stop() {
            stopKoin()
            Class.forName("app.di2.DataStoreDelegatesKt").declaredFields.filter { it.name.endsWith("\$delegate") }.forEach { field ->
                val delegate = field.apply { isAccessible = true }.get(null)
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            }
        }
    }

    val route: String? get() = activity.navController.currentDestination?.route

    fun idle(times: Int = 10) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Robolectric draws no frames, and Compose measures the nodes it invalidated when the view draws: lay them out here.
        roots().forEach { it.measureAndLayoutForTest() }
        Thread.sleep(50)
    }

    fun roots(): List<ViewRootForTest> = windows().flatMap { roots(it) }

    /** The activity's window, then the windows it opened over it (dialogs, bottom sheets, popups). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return listOf(activity.window.decorView) + views.filterIsInstance<View>().filter { view ->
            view !== activity.window.decorView &&
                generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
    }

    /** Every text, text field value and content description on screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Clicks the nearest clickable node that holds [text] (as text or content description), then idles. */
    fun click(text: String) {
        val holders = nodes().filter { text in it.labels() }.ifEmpty { error("no \"$text\" on screen: ${texts()}") }
        // A title may carry the same text as the button: the first holder that sits in a clickable node.
        val clickable = holders.firstNotNullOfOrNull { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        (clickable ?: error("\"$text\" is not clickable")).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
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
