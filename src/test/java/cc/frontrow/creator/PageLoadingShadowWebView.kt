/*
 * Makes Robolectric's WebView run its clients' page-started, progress and page-finished callbacks
 * on every loadUrl with headers, so loading UI driven by them ends and the looper can idle.
 */
package cc.frontrow.creator

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Robolectric's WebView loads no page, so a page's loading spinner would turn for ever (and the main looper never idles):
 * this one reports each URL it is given as loaded (started, progress, finished) to the web view's clients, as a device
 * does once the page is in. Name it in a test's @Config(shadows = ...).
 */
@Implements(WebView::class)
class PageLoadingShadowWebView : ShadowWebView() {
    @Implementation
    override fun loadUrl(url: String?, additionalHttpHeaders: Map<String, String>?) {
        // The callbacks run before the load is recorded.
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url, additionalHttpHeaders)
    }
}
