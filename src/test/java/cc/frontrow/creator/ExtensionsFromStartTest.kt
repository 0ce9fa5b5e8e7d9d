/*
 * Drives the app from its launch intent against a backend loaded from extensions-data.json, whose
 * channel asks for a higher minimum build than the app's. Each test then checks one path: the Play
 * update flow, a notification's deeplink, a full-page web extension and its JavaScript bridge,
 * feedback engagement, and the feature-flag screen. The companion starts the backend once per
 * class and saves the channel's original minimumAppVersion. After each test, tearDown puts that
 * value back, clears the LaunchDarkly flags and stops the app, so a test that lowers the minimum
 * does not change the next one. Links the app opens are taken from the activity's started intents
 * and handed back through onNewIntent by followOpenedLink, and web views are found by walking the
 * window's view tree.
 */
package cc.frontrow.creator

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.test.platform.app.InstrumentationRegistry
import apptentive.com.android.feedback.Apptentive
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.ui.extension.bridge.JavascriptBridge
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import java.net.URI
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start against a channel that requires a newer build (its minimum Android version code is above the
 * app's): the update prompt, a push notification opening its content, the channel's full-page extension and its
 * JavaScript bridge, the feedback SDK's engagement, and the feature-flag screen.
 */
@RunWith(RobolectricTestRunner::class)
class ExtensionsFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn
        @Suppress("UNCHECKED_CAST")
        private val channel get() = backend.state["channel"] as MutableMap<String, Any?>
        /**
         * Typed Any because the value is only put back unchanged by tearDown, whatever shape the
         * data file gives it.
         */
        private lateinit var requiredBuild: Any

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Paths resolve from the Maven multi-module root when that system property is set, and
            // otherwise from two levels above the working directory.
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."),
                "src/test/resources/cc/frontrow/creator/extensions-data.json"))
            // The !! makes class setup fail when the channel has no minimumAppVersion, so tearDown
            // never restores a null.
            requiredBuild = channel["minimumAppVersion"]!!
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() {
        // The third test replaces the minimum with a map whose android entry is "0"; this restores
        // the required build for the next test, because the backend state is shared across the
        // class.
        channel["minimumAppVersion"] = requiredBuild
        // Flags set by a test are cleared before the app stops, so the next test starts without
        // them.
        LDClient.clearFlags()
        StartedApp.stop()
    }

    /** The Play update service's stand-in of this start, told that the store has a newer build (flexible update by default). */
    private fun storeHasNewerBuild(type: Int = AppUpdateType.FLEXIBLE) =
        (GlobalContext.get().get<AppUpdateManager>() as FakeAppUpdateManager).apply { setUpdateAvailable(1_000_000, type) }

    /** The app link the app opened last (as MainActivity's single task gets it back), delivered to it. */
    private fun followOpenedLink(app: StartedApp): String {
        // Pops started intents until the first ACTION_VIEW one and drops any popped before it; if
        // the queue runs dry first, first() throws and the test fails.
        val opened = generateSequence { shadowOf(app.activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // The link goes back to the same activity as a new intent, and the idle lets the
        // navigation it triggers settle before the route is read.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, opened)
        app.idle(30)
        return opened.dataString!!
    }

    @Test
    fun newerRequiredBuildPromptsTheUpdateAndANotificationOpensItsContent() {
        // The fake update manager is set up before launch so that the update check made during the
        // start already sees an update.
        val store = storeHasNewerBuild()
        val app = StartedApp.launch(Intent(Intent.ACTION_MAIN).putExtras(bundleOf("notification_id" to "n2", "deeplink" to "/VIDEO/v1")))

        // The start asked for the channel's minimum version and, as it is above this build, started the update flow.
        assertTrue(backend.operations.toString(), "AppMinimumVersion" in backend.operations)
        assertTrue(store.isConfirmationDialogVisible)

        // The notification's content link opens that content's screen.
        assertEquals("applinks://creator.example.com/VIDEO/v1", followOpenedLink(app))
        // Routes are compared as navigation patterns with their placeholders, not with the
        // filled-in ids.
        assertEquals("pageItem?contentId={contentId}&contentType={contentType}", app.route)
        assertTrue(app.texts().toString(), "Welcome to the channel" in app.texts())

        // A review request pushed while the app is in front starts the store's review flow: no link opens.
        val review = Intent(Intent.ACTION_MAIN).putExtras(bundleOf("notification_id" to "n3", "deeplink" to "/reviewrequest"))
        // Sent to the running activity instead of being launched, so it is handled while the app
        // is already in front.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, review)
        app.idle(10)
        // firstOrNull drains the started intents and requires that none of them is ACTION_VIEW;
        // the route check after it shows the content screen stayed.
        assertNull(generateSequence { shadowOf(app.activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW })
        assertEquals("pageItem?contentId={contentId}&contentType={contentType}", app.route)
    }

    @Test
    fun newerRequiredBuildWithAnImmediateUpdateInTheStoreStartsTheImmediateFlow() {
        // The store allows an immediate update: the start, below the channel's minimum, starts that flow.
        val store = storeHasNewerBuild(AppUpdateType.IMMEDIATE)
        StartedApp.launch()
        assertTrue(store.isImmediateFlowVisible)
    }

    @Test
    fun fullPageExtensionTalksToTheAppFeedbackIsEngagedAndTheFlagScreenChangesAFlag() {
        // A channel whose minimum is this build's own: no update is asked for, though the store has one.
        channel["minimumAppVersion"] = mapOf("android" to "0")
        val store = storeHasNewerBuild()
        // Flags are set before launch so the start reads them: vanity-url starts off and is turned
        // on through the flag screen at the end.
        LDClient.setFlag("vanity-url", LDValue.of(false))
        LDClient.setFlag("alchemer", LDValue.of(true))
        val app = StartedApp.launch()
        assertFalse(store.isConfirmationDialogVisible)

        // Feedback: with the alchemer flag on, the first screen's view reaches the feedback SDK (registered at start).
        assertTrue(Apptentive.engagements.toString(), Apptentive.engagements.any { it.event == "Onboarding" })
        // Home's "About" pill is the channel's full-page extension page: it opens the page's own screen, where the
        // page's frame fills the screen in a web view that carries the app's bridge.
        if (app.route == "onboarding") app.click("Continue as guest")
        app.idle(20)
        app.click("About")
        app.idle(20)
        assertEquals("full-page?page_id={page_id}", app.route)
        // single() also asserts that exactly one WebView is in the window's tree.
        val webView = webViews(app.activity.window.decorView).single()
        assertEquals("https://demo.example.com/frames/about", shadowOf(webView).lastLoadedUrl)
        // The page opens a file input whose types no installed app takes: the chooser is refused (false: the app will not
        // answer the callback, the web view handles it) and the app goes on, on the page.
        val noAppTakes = object : WebChromeClient.FileChooserParams() {
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("application/x-no-app")
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("application/x-no-app")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
        }
        // Robolectric checks that some app takes a started intent (as the system does) for this call only.
        val shown = try {
            // With checkActivities on, Robolectric throws for intents that nothing resolves. It is
            // switched off in finally so the rest of the test runs with the default behaviour even
            // if the call throws.
            shadowOf(app.activity.application).checkActivities(true)
            shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback<Array<Uri>> {}, noAppTakes)
        } finally {
            shadowOf(app.activity.application).checkActivities(false)
        }
        assertFalse(shown)
        app.idle(5)
        assertEquals("full-page?page_id={page_id}", app.route)
        // The bridge is the object registered under the name Android, the same one the page's
        // script calls.
        val page = shadowOf(webView).getJavascriptInterface("Android") as JavascriptBridge
        // The page asks for a choice: the app shows the options in a sheet and posts the picked one back to the page.
        page.postMessage(
            """{"type":"options_prompt","frameID":"f1","promptId":"p1","responseType":"options_prompt_response",""" +
                """"options":[{"id":"gold","label":"Gold"},{"id":"silver","label":"Silver"}]}""",
        )
        app.idle(10)
        app.click("Silver")
        app.idle(10)
        // The last script the app evaluated on the web view is its reply to the prompt.
        val answer = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("window.postMessage({\"type\":\"options_prompt_response\",\"frameID\":\"f1\",\"promptID\":\"p1\""))
        assertTrue(answer, "\"silver\"" in answer)
        // The page asks the app to navigate (window.Android.postMessage, as its script calls it): the path opens in the app.
        page.postMessage("""{"type":"navigate","pathname":"/login"}""")
        app.idle(10)
        assertEquals("applinks://creator.example.com/login", followOpenedLink(app))
        assertEquals("auth?isLogin={isLogin}&navigateHomeOnLogin={navigateHomeOnLogin}", app.route)

        // The feature-flag screen lists the remote flags; switching one on is what the app then reads.
        val about = URI("https://demo.example.com/about")
        // With vanity-url off, the about URL is not rewritten and null comes back.
        assertNull(runBlocking { transformVanityDeeplink(app.activity, about) })
        app.activity.navController.navigate("feature_flags")
        app.idle(20)
        assertTrue(app.texts().toString(), "vanity-url" in app.texts())
        // Flips the first switch on screen; the final assertion shows it turned vanity-url on,
        // mapping /about to /pages/about.html.
        app.toggle(0)
        app.idle(10)
        assertEquals(URI("https://demo.example.com/pages/about.html"), runBlocking { transformVanityDeeplink(app.activity, about) })
    }

    /**
     * A depth-first walk that collects every WebView; a WebView's own children are not searched.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
