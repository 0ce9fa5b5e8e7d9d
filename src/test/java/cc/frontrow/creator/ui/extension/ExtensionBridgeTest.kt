/*
 * Drives the extension bridge end to end under Robolectric. A Koin container builds the
 * JavascriptBridge that WebViewStoreImpl attaches to a real WebView. The test then posts raw JSON
 * strings through that interface, as a page would, and collects the parsed frame messages from the
 * store's event flow. Finally it dispatches an answer back through the store and reads the
 * JavaScript the WebView was last asked to evaluate.
 */
package cc.frontrow.creator.ui.extension

import android.app.Application
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import app.bridge.response.OptionsPromptClick
import cc.frontrow.creator.di.BridgeKeyResolver
import cc.frontrow.creator.ui.extension.bridge.ExtensionFrameMessageBridgeImpl
import cc.frontrow.creator.ui.extension.bridge.JavascriptBridge
import cc.frontrow.creator.ui.extension.bridge.message.incoming.NavigateFrameMessage
import cc.frontrow.creator.ui.extension.bridge.message.incoming.OptionsPromptFrameMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtensionBridgeTest {
    @Test
    fun aPageMessageReachesTheAppAndTheAnswerIsPostedBack() = runBlocking {
        // The bridge is handed the test's own runBlocking scope, so anything it launches must
        // finish before runBlocking returns.
        val scope = this
        val koin = koinApplication {
            modules(module {
                // A factory, so each resolution builds a new bridge; its last constructor argument
                // comes from the parameters supplied when the store resolves it.
                factory<JavascriptBridge> { params ->
                    ExtensionFrameMessageBridgeImpl(Gson(), Json { ignoreUnknownKeys = true }, scope, params.get())
                }
            })
        }.koin
        val store = WebViewStoreImpl(BridgeKeyResolver(koin.scopeRegistry.rootScope))
        val webView = WebView(RuntimeEnvironment.getApplication())
        store.attachWebView("page-7", webView)

        // UNDISPATCHED starts collecting before the posts below, so no event is missed. take(2)
        // expects exactly two events from three posts, so the unparsable "not json" must yield
        // none, or messages[1] would not be the prompt.
        val received = async(start = CoroutineStart.UNDISPATCHED) { store.observeEvents("page-7")!!.take(2).toList() }
        val page = shadowOf(webView).getJavascriptInterface("Android") as JavascriptBridge
        page.postMessage("""{"type":"navigate","pathname":"/videos/42"}""")
        page.postMessage("not json")
        page.postMessage(
            """{"type":"options_prompt","frameID":"f","promptId":"p","responseType":"options_prompt_response",""" +
                """"options":[{"id":"a","label":"A"}]}""",
        )
        val messages = received.await()
        assertEquals(NavigateFrameMessage("/videos/42"), messages[0])
        val prompt = messages[1] as OptionsPromptFrameMessage

        store.dispatchMessage("page-7", OptionsPromptClick(prompt.responseType, prompt.frameID, prompt.promptId, prompt.options.first()))
        val posted = shadowOf(webView).lastEvaluatedJavascript
        // The click comes back as a window.postMessage call. Its type is the prompt's
        // responseType, its key for the prompt id is spelled promptID, and the picked option sits
        // under response.
        assertTrue(posted, posted.startsWith("window.postMessage({\"type\":\"options_prompt_response\",\"frameID\":\"f\",\"promptID\":\"p\""))
        assertTrue(posted, posted.contains("\"response\":{\"id\":\"a\",\"label\":\"A\"}"))
    }
}
