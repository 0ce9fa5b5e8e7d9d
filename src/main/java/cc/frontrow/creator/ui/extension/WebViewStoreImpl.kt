/*
 * Keeps one WebView and its JavaScript bridge per string key, filled by attachWebView, which also
 * registers the bridge on the page. dispatchMessage sends outgoing messages through the keyed
 * bridge, and observeEvents exposes the incoming ones. Both only log or return null until that key
 * has been attached. reset destroys every WebView and empties the map.
 */
package cc.frontrow.creator.ui.extension

import android.webkit.WebView
import cc.frontrow.creator.di.BridgeKeyResolver
import cc.frontrow.creator.ui.extension.bridge.message.incoming.IncomingExtensionFrameMessage
import kotlinx.coroutines.flow.Flow
import outgoing.OutgoingExtensionFrameMessage
import timber.log.Timber

class WebViewStoreImpl(private val bridgeProvider: BridgeKeyResolver) : ExtensionWebController {

    private val webViews = mutableMapOf<String, WebViewHolder>()

    override fun dispatchMessage(key: String, message: OutgoingExtensionFrameMessage) {
        webViews[key]?.apply {
            Timber.tag("WebViewStore")
            Timber.d("[$key] -> Send event: $message")
            bridge.dispatchEvent(webView, message)
        } ?: run {
            Timber.tag("WebViewStore")
            Timber.d("[$key] -> WebView not exist in the store. Ignore event: $message")
        }
    }

    override fun getWebView(key: String): WebView? {
        return webViews[key]?.webView
    }

    override fun attachWebView(key: String, webView: WebView) {
        // Re-attaching a key destroys the previous WebView before the new entry overwrites it.
        if (webViews.containsKey(key)) {
            Timber.tag("WebViewStore")
            Timber.d("[$key] -> WebView already exists in the store. Destroying it.")
            webViews[key]?.webView?.destroy()
        }
        Timber.tag("WebViewStore")
        Timber.d("[$key] -> Adding WebView to store")
        // A fresh bridge is built on every attach, so collectors of an earlier bridge's flow for
        // the same key receive nothing further.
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
            Timber.tag("WebViewStore")
            Timber.d("[$key] -> Destroying WebView")
            webView.webView.destroy()
        }
        webViews.clear()
    }

    /**
     * Returns null for a key that was never attached or was cleared by reset.
     */
    override fun observeEvents(key: String): Flow<IncomingExtensionFrameMessage>? {
        return webViews[key]?.bridge?.messageFlow
    }
}
