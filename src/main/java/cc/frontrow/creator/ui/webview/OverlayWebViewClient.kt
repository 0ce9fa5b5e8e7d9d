/*
 * Maps WebView navigation and load callbacks onto the shared overlay state, and sends some links
 * outside the WebView. Page start moves CREATED or ERROR to LOADING. Finish moves to LOADED unless
 * an error was recorded, which keeps the error overlay shown after a failed load.
 */
package cc.frontrow.creator.ui.webview

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui.utils.tryOpenUrl

internal class OverlayWebViewClient(
    private val overlayState: MutableState<WebViewOverlayState>,
    private val allowedHosts: Set<String>,
    private val basePath: String,
    private val context: Context
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.host?.let { host ->
            // Links on an allowed host that leave the current page are opened outside the WebView.
            if (host in allowedHosts && !request.url.toString().endsWith("#local") && request.url.path!! !in basePath) {
                tryOpenUrl(request.url.toString(), context)
                return true
            }
        }
        // Returning false lets the WebView load the URL itself, including hosts outside
        // allowedHosts.
        return false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A null request also counts as main frame here.
        if (request?.isForMainFrame != false) {
            overlayState.value = WebViewOverlayState.ERROR
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (overlayState.value == WebViewOverlayState.CREATED || overlayState.value == WebViewOverlayState.ERROR) {
            overlayState.value = WebViewOverlayState.LOADING
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (overlayState.value != WebViewOverlayState.ERROR) {
            overlayState.value = WebViewOverlayState.LOADED
        }
    }
}
