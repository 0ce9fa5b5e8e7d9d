/*
 * Carries messages both ways between app code and the page in a WebView. dispatchEvent turns an
 * outgoing message into JSON with Gson and posts it into the page. postMessage, called from page
 * script as window.Android.postMessage, decodes the string into the sealed incoming type inside a
 * coroutine on the given scope, then emits it to the shared flow.
 */
package cc.frontrow.creator.ui.extension.bridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import cc.frontrow.creator.ui.extension.bridge.message.incoming.IncomingExtensionFrameMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import outgoing.OutgoingExtensionFrameMessage
import timber.log.Timber

class ExtensionFrameMessageBridgeImpl(
    private val gson: Gson,
    private val json: Json,
    private val coroutineScope: CoroutineScope,
    private val key: String,
) : JavascriptBridge {
    /**
     * With no replay or buffer, messages arriving while nothing collects are dropped, and emit
     * suspends until current collectors accept them.
     */
    private val messages = MutableSharedFlow<IncomingExtensionFrameMessage>()
    override fun getMessageFlow(): Flow<IncomingExtensionFrameMessage> = messages.asSharedFlow()

    override fun dispatchEvent(webView: WebView, message: OutgoingExtensionFrameMessage) {
        val payload = gson.toJson(message)
        Timber.d("[$key] -> window.postMessage: $payload")
        // The JSON is inlined as a script literal, so the page receives an object rather than a
        // string; '*' allows any target origin.
        webView.evaluateJavascript("window.postMessage($payload, '*');", null)
    }

    @JavascriptInterface
    override fun postMessage(message: String) {
        Timber.d("[$key] -> New extension frame message received: $message")
        coroutineScope.launch {
            // Malformed JSON or an unknown type value is logged and dropped rather than thrown.
            runCatching { json.decodeFromString(IncomingExtensionFrameMessage.serializer(), message) }
                .onSuccess { messages.emit(it) }
                .onFailure { Timber.e(it, "[$key] -> Failed to parse extension frame message $message") }
        }
    }
}
