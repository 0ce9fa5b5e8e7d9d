package cc.frontrow.creator.ui.extension

import android.webkit.WebView
import cc.frontrow.creator.di.BridgeKeyResolver
import cc.frontrow.creator.ui.extension.bridge.message.incoming.IncomingExtensionFrameMessage
import kotlinx.coroutines.flow.Flow
import logging.L
import outgoing.OutgoingExtensionFrameMessage

class WebViewStoreImpl(private val bridgeProvider: BridgeKeyResolver) : ExtensionWebController {

    private val webViews = mutableMapOf<String, WebViewHolder>()

    override fun dispatchMessage(key: String, message: OutgoingExtensionFrameMessage) {
        webViews[key]?.apply {
            L.tag("WebViewStore")
            L -= "[$key] -> Send event: $message"
            bridge.dispatchEvent(webView, message)
        } ?: run {
            L.tag("WebViewStore")
            L -= "[$key] -> WebView not exist in the store. Ignore event: $message"
        }
    }

    override fun getWebView(key: String): WebView? {
        return webViews[key]?.webView
    }

    override fun attachWebView(key: String, webView: WebView) {
        if (webViews.containsKey(key)) {
            L.tag("WebViewStore")
            L -= "[$key] -> WebView already exists in the store. Destroying it."
            webViews[key]?.webView?.destroy()
        }
        L.tag("WebViewStore")
        L -= "[$key] -> Adding WebView to store"
        val bridge = bridgeProvider(key)
        // Exposes the bridge to page scripts as window.Android
        webView.addJavascriptInterface(bridge, "Android")
        webViews[key] = WebViewHolder(
            webView = webView,
            bridge = bridge
        )
    }

    override fun reset() {
        webViews.forEach { (key, webView) ->
            L.tag("WebViewStore")
            L -= "[$key] -> Destroying WebView"
            webView.webView.destroy()
        }
        webViews.clear()
    }

    override fun observeEvents(key: String): Flow<IncomingExtensionFrameMessage>? {
        return webViews[key]?.bridge?.messageFlow
    }
}
