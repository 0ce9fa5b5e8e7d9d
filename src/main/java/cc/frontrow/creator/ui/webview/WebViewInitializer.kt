package cc.frontrow.creator.ui.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * Runs as the AndroidView update callback, so it can fire repeatedly. The CREATED check and the
 * clearing of the bundle keep the page from being reloaded or restored more than once.
 */
internal class WebViewInitializer(
    private val url: String,
    private val bundle: Bundle,
    private val webViewRef: MutableState<WebView?>,
    private val overlayState: MutableState<WebViewOverlayState>,
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webViewRef.value = webView

        if (overlayState.value == WebViewOverlayState.CREATED) {
            // First time this WebView is attached: route through OverlayWebViewClient
            // via loadUrl so the overlay state machine starts from CREATED → LOADING.
            webView.loadUrl(url)
        } else if (!bundle.isEmpty) {
            // The WebView was recreated. Restore the serialized WebView history
            // instead of reloading the URL, then clear the bundle so subsequent
            // updates do not re-restore it.
            webView.restoreState(bundle)
            // An empty bundle makes later updates skip the restore branch.
            bundle.clear()
        }
    }
}
