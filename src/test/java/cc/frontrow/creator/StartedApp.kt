/*
 * Drives the whole app under Robolectric for end-to-end tests. launch builds MainActivity and
 * idles the main looper until navigation is ready, and every later action goes through that same
 * idle loop. Reading and acting walk the Compose semantics trees of every ViewRootForTest in the
 * activity's window and in the windows attached for it. A few helpers walk the platform view tree
 * instead, for AndroidView content. Each action ends by idling, so the next read sees the
 * recomposed, laid-out screen, and stop must run after each test so one launch's Koin and
 * DataStores do not reach the next.
 */
package cc.frontrow.creator

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        /**
         * A plain start with no link or extras, as from the launcher.
         */
        fun launch(): StartedApp = launch(null)

        /** Starts MainActivity with [intent] (a link or a notification's extras), as the system delivers it. */
        fun launch(intent: Intent?): StartedApp {
            // Robolectric's setup() takes the activity through create, start, post-create, resume
            // and visible, so the first composition has run before the polling below.
            val app = StartedApp(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
            // The splash screen's delays run on real time: idle until the nav host is up, then for the first screen's data.
            val deadline = System.currentTimeMillis() + 60_000
            // Each pass advances the looper by 100 ms and sleeps 50 ms of real time, so the 60 s
            // real deadline allows at most about 1200 passes.
            while (!app.activity.isNavReady && System.currentTimeMillis() < deadline) app.idle(1)
            // The message lists what the screen showed, so a stuck splash or error screen can be
            // told apart.
            check(app.activity.isNavReady) { "the splash did not end in 60 s: ${app.texts()}" }
            // 30 rounds: 3 s of looper time and at least 1.5 s of real time for the first screen's
            // requests to come back.
            app.idle(30)
            return app
        }

        /**
         * Ends the app as the end of its process would (call it in @After): Koin stops, and the app's DataStores, which
         * their delegates keep for the JVM, are let go, so that the next start reads and writes its own files. Else the
         * last app's token readers, whose key the next app does not share, re-encrypt each other's tokens without end.
         */
        fun stop() {
            // Koin goes first, so the next launch's application can start its own Koin context.
            stopKoin()
            // Each top-level delegated property of that Kotlin file keeps its delegate in a static
            // field named with the $delegate suffix; clearing the delegate's cached INSTANCE field
            // by reflection drops the store it built.
            Class.forName("app.di2.DataStoreDelegatesKt").declaredFields.filter { it.name.endsWith("\$delegate") }.forEach { field ->
                val delegate = field.apply { isAccessible = true }.get(null)
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            }
        }
    }

    /**
     * Null when nothing is shown yet; otherwise the destination's route pattern with its
     * placeholders, not the filled-in arguments.
     */
    val route: String? get() = activity.navController.currentDestination?.route

    /**
     * Each round runs the main-looper tasks due within 100 ms of virtual time, then lays out every
     * Compose root; the default of 10 rounds is 1 s of looper time and at least 0.5 s of real
     * time.
     */
    fun idle(times: Int = 10) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Robolectric draws no frames, and Compose measures the nodes it invalidated when the view draws: lay them out here.
        roots().forEach { it.measureAndLayoutForTest() }
        // Real time for threads off the main looper to finish and post their results before the
        // next round picks them up.
        Thread.sleep(50)
    }

    /**
     * Covers dialogs and sheets too, so the texts and clicks below see content in any window of
     * this activity.
     */
    fun roots(): List<ViewRootForTest> = windows().flatMap { roots(it) }

    /** The activity's window, then the windows it opened over it (dialogs, bottom sheets, popups). */
    private fun windows(): List<View> {
        // WindowManagerGlobal holds every root view added through a window manager in the process;
        // its mViews list is read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        // The decor view is listed first and filtered out of the rest so it appears once; a window
        // counts only when its context, unwrapped through ContextWrapper.baseContext, reaches this
        // activity, which leaves out windows of any other activity.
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

    /** The laid-out height in pixels of the first node holding [text] (0 when it was composed but given no room). */
    fun height(text: String): Int = nodes().firstOrNull { text in it.labels() }?.size?.height ?: error("no \"$text\" on screen: ${texts()}")

    /** The texts of the platform TextViews on screen (a Compose AndroidView's, such as rendered markdown), in tree order. */
    fun viewTexts(): List<String> = textViews(activity.window.decorView)

    /**
     * Depth-first over the activity's decor view only, so TextViews in dialog windows are not
     * listed; an EditText is a TextView and its content shows up here too.
     */
    private fun textViews(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the nearest clickable node that holds [text] (as text or content description), then idles; [nth] skips earlier ones. */
    fun click(text: String, nth: Int = 0) {
        // Matching uses labels(), which leaves out text field values, so typed text is never
        // mistaken for a button.
        val holders = nodes().filter { text in it.labels() }.ifEmpty { error("no \"$text\" on screen: ${texts()}") }
        // A title may carry the same text as the button: the first holder that sits in a clickable node.
        val clickable = holders.mapNotNull { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }.distinctBy { it.id }.getOrNull(nth)
        (clickable ?: error("\"$text\" is not clickable")).config[SemanticsActions.OnClick].action!!.invoke()
        // Ten idle rounds: about 1 s of looper time for the click's navigation or request to
        // settle.
        idle()
    }

    /** Types [value] into the [index]th text field on screen, then idles. */
    fun type(index: Int, value: String) {
        // The index counts settable text fields in tree order across all windows: on the login
        // screen, 0 is the email and 1 the password; too high an index throws.
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        // SetText replaces the field's whole value; it does not append.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(3)
    }

    /** Types [value] into the [index]th platform text editor on screen (a Compose AndroidView's EditText), then idles. */
    fun typeInEditor(index: Int, value: String) {
        // The cursor ends after the typed text, as typing leaves it.
        editors(activity.window.decorView)[index].apply { setText(value); setSelection(value.length) }
        idle(3)
    }

    /**
     * Searches the activity's decor view only, depth-first, so the index follows tree order there.
     */
    private fun editors(view: View): List<android.widget.EditText> = when (view) {
        is android.widget.EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editors(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the [index]th switch or checkbox on screen (a node with a toggleable state), then idles. */
    fun toggle(index: Int) {
        // Any node with a ToggleableState counts (on, off or indeterminate); it must also carry
        // OnClick, or the lookup on the next line throws.
        val toggle = nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[index]
        toggle.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Scrolls the first list or pager on screen to its [index]th item, as swiping to it would, then idles. */
    fun scrollTo(index: Int) {
        // Tree order puts an outer list before one nested in it, so the outer one is scrolled.
        val list = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } ?: error("nothing scrollable on screen")
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        idle()
    }

    /** Taps the middle of the platform TextView showing [text], as a finger would (what lies over it takes the tap), then idles. */
    fun tapViewText(text: String) {
        // Matches the whole text exactly; the first such view in depth-first order is tapped.
        val view = textViewsShowing(activity.window.decorView, text).firstOrNull() ?: error("no \"$text\" view on screen: ${viewTexts()}")
        // The view's offset in its window, which matches the decor view's own coordinates that
        // receive the events.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Down and up share one timestamp, so the pair reads as a zero-length tap, not a long
        // press.
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            val event = android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            // Returns the event to the platform's pool once dispatched; it is not used after this.
            event.recycle()
        }
        idle()
    }

    private fun textViewsShowing(view: View, text: String): List<TextView> = when (view) {
        is TextView -> listOfNotNull(view.takeIf { it.text.toString() == text })
        is ViewGroup -> (0 until view.childCount).flatMap { textViewsShowing(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /**
     * Unlike texts(), this leaves out EditableText, so text fields never match a label.
     */
    private fun SemanticsNode.labels(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * The unmerged tree keeps a button's text as its own child node, which is why click walks up
     * to the clickable parent.
     */
    private fun nodes(): List<SemanticsNode> = roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Pre-order: each node comes before its children, which gives the tree order the other methods
     * rely on.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * The search stops at the first ViewRootForTest, so a Compose view nested inside another one's
     * AndroidView is not found.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
