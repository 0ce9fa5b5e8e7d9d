package cc.frontrow.creator.ui.extension.bridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import cc.frontrow.creator.ui.extension.bridge.message.incoming.IncomingExtensionFrameMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import logging.L
import outgoing.OutgoingExtensionFrameMessage

class ExtensionFrameMessageBridgeImpl(
    private val gson: Gson,
    private val json: Json,
    private val coroutineScope: CoroutineScope,
    private val key: String,
) : JavascriptBridge {
    private val messages = MutableSharedFlow<IncomingExtensionFrameMessage>()
    override val messageFlow = messages.asSharedFlow()

    override fun dispatchEvent(webView: WebView, message: OutgoingExtensionFrameMessage) {
        val payload = gson.toJson(message)
        L -= "[$key] -> window.postMessage: $payload"
        webView.evaluateJavascript("window.postMessage($payload, '*');", null)
    }

    @JavascriptInterface
    override fun postMessage(message: String) {
        L -= "[$key] -> New extension frame message received: $message"
        coroutineScope.launch {
            runCatching { json.decodeFromString(IncomingExtensionFrameMessage.serializer(), message) }
                .onSuccess { messages.emit(it) }
                .onFailure { L.e(it, "[$key] -> Failed to parse extension frame message $message") }
        }
    }
}
