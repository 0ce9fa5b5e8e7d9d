package cc.frontrow.creator.ui.authentication

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import java.nio.file.Files
import java.nio.file.Path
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

/** Single sign-on through the provider's web sign-in and its success link, and the age-verification sheet after sign-in, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SsoAndAgeGateFromStartTest {
    companion object {
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn

        /** The sample data (a channel with a Google provider), with a user whom the channel's age requirement blocks. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            val data: MutableMap<String, Any?> = Gson().fromJson(Files.readString(Path.of(root, "stubs/backend/sample-data.json")),
                object : TypeToken<LinkedHashMap<String, Any?>>() {}.type)
            (data["users"] as MutableList<Any?>).add(mapOf("id" to "u-young", "username" to "young", "email" to "young@example.com",
                "password" to "young123", "role" to "MEMBER", "isVerified" to true, "isBlockedByAge" to true))
            backend = BackendStandIn.start(Gson().toJson(data))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() {
        LDClient.clearFlags()
        StartedApp.stop()
    }

    private fun profile() = GlobalContext.get().get<UserProfileRepositoryImpl>().userProfile.value

    private fun user(id: String) = (backend.state["users"] as List<*>).map { it as Map<*, *> }.first { it["id"] == id }

    private fun StartedApp.waitFor(text: String, times: Int = 100): List<String> {
        repeat(times) { if (text in texts()) return texts(); idle(1) }
        return texts()
    }

    private fun StartedApp.waitForRoute(test: (String?) -> Boolean, times: Int = 100) {
        repeat(times) { if (test(route)) return; idle(1) }
    }

    /** Where the first node holding [label] (or, if [button], the button around it) was laid out. */
    private fun StartedApp.bounds(label: String, button: Boolean = false): Rect {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val node = roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == label } ||
                label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        return (if (button) generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } else node).boundsInRoot
    }

    private fun StartedApp.openLink(link: String) =
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * With social auth on, "Log in" offers the channel's provider before the e-mail form; the provider's button opens its web
     * sign-in; a success link naming an unknown provider is refused with the service's message, and the provider's success
     * link signs in the account that the stand-in keeps for that provider's code.
     */
    @Test
    fun providerSignInOpensWebSignInAndItsSuccessLinkSignsIn() {
        LDClient.setFlag("social-auth", LDValue.of(true))
        val app = StartedApp.launch()
        app.click("Log in")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Continue with Google", "Continue with email")))

        app.click("Continue with Google")
        val opened = generateSequence { shadowOf(app.activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://auth.example.com/google", opened.dataString)

        app.openLink("https://creator.example.com/oauth/success?code=web-code-1&provider_id=facebook&new_user=false")
        assertTrue(app.texts().toString(), "Unknown sign-in provider." in app.waitFor("Unknown sign-in provider."))
        assertNull(profile())

        app.openLink("https://creator.example.com/oauth/success?code=web-code-1&provider_id=google&new_user=false")
        app.waitForRoute({ it?.startsWith("auth") == false })
        val user = (backend.state["users"] as List<*>).map { it as Map<*, *> }.first { "google:web-code-1" in (it["externalLogins"] as List<*>?).orEmpty() }
        assertEquals(user["username"], profile()?.username)
        val token = GlobalContext.get().get<UserAuthRepository>().accessToken.value
        assertTrue(token, (backend.state["sessions"] as List<*>).any { (it as Map<*, *>)["token"] == token && it["userID"] == user["id"] })
    }

    /** The provider buttons are set further apart from the separator than the e-mail button, by the list's spacer. */
    @Test
    fun providerButtonsStandApartFromTheSeparator() {
        LDClient.setFlag("social-auth", LDValue.of(true))
        val app = StartedApp.launch()
        app.click("Log in")
        val dot = app.bounds("Dot Separator")
        val above = dot.top - app.bounds("Continue with Google", true).bottom
        val below = app.bounds("Continue with email", true).top - dot.bottom

        assertTrue("$above, $below", above > below)
    }

    /**
     * Without social auth "Log in" goes straight to the e-mail form; a user whom the age requirement blocks is asked for a
     * birthday after signing in: one under the channel's minimum age keeps them blocked; a valid one reaches the service,
     * which lifts the block, and the sheet closes.
     */
    @Test
    fun blockedUserGivesBirthdayInAgeSheetAfterSignIn() {
        val app = StartedApp.launch()
        app.click("Log in")
        app.type(0, "young@example.com")
        app.type(1, "young123")
        app.click("Log in")
        assertTrue(app.texts().toString(), "Confirm your age" in app.waitFor("Confirm your age"))
        assertEquals("young", profile()?.username)

        // The home's search field comes first, then the sheet's birthday field. A birthday under the channel's minimum age
        // (13) is refused: the sheet stays, says so, and the user stays blocked.
        app.type(1, "06152020")
        app.click("Confirm")
        assertTrue(app.texts().toString(), "We could not confirm your age." in app.waitFor("We could not confirm your age."))
        assertTrue(app.texts().toString(), "Confirm your age" in app.texts())
        assertEquals(listOf("2020-06-15", true), user("u-young").let { listOf(it["birthday"], it["isBlockedByAge"]) })
        app.type(1, "01012000")
        app.click("Confirm")
        repeat(100) { if ("Confirm your age" in app.texts()) app.idle(1) }
        assertFalse(app.texts().toString(), "Confirm your age" in app.texts())
        assertEquals(listOf("2000-01-01", false), user("u-young").let { listOf(it["birthday"], it["isBlockedByAge"]) })
    }
}
