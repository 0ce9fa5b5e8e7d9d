/*
 * Manages extension WebViews keyed by URL: attaching and looking them up, sending outgoing frame
 * messages to one, observing its event flow, plus a reset().
 */
package cc.frontrow.creator.ui.extension;

import android.webkit.WebView;

import outgoing.OutgoingExtensionFrameMessage;

import kotlinx.coroutines.flow.Flow;

public interface ExtensionWebController {

    void reset();

    void attachWebView(String url, WebView webView);

    WebView getWebView(String url);

    void dispatchMessage(String url, OutgoingExtensionFrameMessage message);

    Flow observeEvents(String url);
}
