/*
 * Two-way channel between native code and extension page JavaScript: pages call postMessage with a
 * string, incoming messages are read from getMessageFlow, and dispatchEvent sends outgoing
 * messages into a given WebView.
 */
package cc.frontrow.creator.ui.extension.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cc.frontrow.creator.ui.extension.bridge.message.incoming.IncomingExtensionFrameMessage;
import kotlinx.coroutines.flow.Flow;
import outgoing.OutgoingExtensionFrameMessage;

import org.jetbrains.annotations.NotNull;

public interface JavascriptBridge {

    Flow<IncomingExtensionFrameMessage> getMessageFlow();

    void dispatchEvent(@NotNull WebView webView, @NotNull OutgoingExtensionFrameMessage message);

    @JavascriptInterface
    void postMessage(@NotNull String message);
}
