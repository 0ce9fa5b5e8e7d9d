/*
 * Starts the whole app with intents as the system delivers them and checks the route and screen it
 * lands on, and how a LaunchDarkly flag changes transformVanityDeeplink's result. One
 * BackendStandIn serves the whole class, started before the first test and stopped after the last.
 * Each test launches its own app, and tearDown clears flags and stops the app so the next launch
 * starts clean.
 */
package cc.frontrow.creator

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.test.platform.app.InstrumentationRegistry
import cc.frontrow.backend.BackendStandIn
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Links into the app (app links, push notifications) and the feature flags that gate its extensions. */
@RunWith(RobolectricTestRunner::class)
class WebLinksTest {
    companion object {
        /**
         * When the property is unset, the repository root is taken as two directories up from the
         * working directory.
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
    fun tearDown() {
        // Flags a test set must not carry into the next test's launch.
        LDClient.clearFlags()
        StartedApp.stop()
    }

    /**
     * A view intent with a URI as its data, as tapping a link delivers.
     */
    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @Test
    fun loginAppLinkOpensSignIn() {
        val app = StartedApp.launch(view("https://creator.example.com/login"))

        // The route is the destination's pattern with placeholders; "Forgot password?" then tells
        // sign-in apart from sign-up.
        assertEquals("auth?isLogin={isLogin}&navigateHomeOnLogin={navigateHomeOnLogin}", app.route)
        assertTrue(app.texts().toString(), "Forgot password?" in app.texts())
    }

    @Test
    fun pushNotificationOpensItsDeepLink() {
        // The notification's data arrives only as extras, with no URI on the intent.
        val extras = bundleOf("notification_id" to "n1", "deeplink" to "/register")
        val app = StartedApp.launch(Intent(Intent.ACTION_MAIN).putExtras(extras))

        // The notification's path opens as an app link of the primary host, which MainActivity handles.
        // (The notification permission request is started first.)
        val opened = generateSequence { shadowOf(app.activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("applinks://creator.example.com/register", opened.dataString)
        // MainActivity is single-task: the link comes back to it as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, opened)
        // Twenty idle rounds for the new intent's navigation to settle.
        app.idle(20)
        assertEquals("auth?isLogin={isLogin}&navigateHomeOnLogin={navigateHomeOnLogin}", app.route)
        // The register link opens sign-up, not sign-in.
        assertFalse(app.texts().toString(), "Forgot password?" in app.texts())
    }

    @Test
    fun vanityUrlFlagGatesTheExtensionLookup() {
        val app = StartedApp.launch()
        val about = URI("https://demo.example.com/about")

        // The call suspends, hence runBlocking; with the flag unset, the lookup gives null.
        assertNull(runBlocking { transformVanityDeeplink(app.activity, about) })
        LDClient.setFlag("vanity-url", LDValue.of(true))
        // Once the flag is set, the same URI maps to its page under the pages path with an .html
        // ending.
        assertEquals(URI("https://demo.example.com/pages/about.html"), runBlocking { transformVanityDeeplink(app.activity, about) })
    }
}
