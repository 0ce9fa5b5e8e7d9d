/*
 * Pairs a WebView with the JavaScript bridge registered on it.
 */
package cc.frontrow.creator.ui.extension

import android.webkit.WebView
import cc.frontrow.creator.ui.extension.bridge.JavascriptBridge

data class WebViewHolder(
    val webView: WebView,
    val bridge: JavascriptBridge
)
