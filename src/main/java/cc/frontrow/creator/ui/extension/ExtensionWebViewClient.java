/*
 * WebViewClient that turns page load callbacks into state events for one Function1 listener and
 * logs each callback under the WebView's tag. Page start and finish always emit their events.
 * Loading errors emit NoInternetEvent only for a main-frame host lookup failure, and HTTP errors
 * emit PromptEventShown only for status 401. All other errors are only logged with their code and
 * description.
 */
package cc.frontrow.creator.ui.extension;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b5.NoInternetEvent;
import b5.PageFinishedEvent;
import b5.PageStartedEvent;
import b5.PromptEventShown;
import b5.WebViewTags;
import cc.frontrow.creator.tools.Logger;
import pc.AppLogger;

import kotlin.jvm.functions.Function1;

public final class ExtensionWebViewClient extends WebViewClient {
    public final Function1 onStateChanged;
    public final WebViewTags tags;

    public ExtensionWebViewClient(Function1 onStateChanged, WebViewTags tags) {
        this.onStateChanged = onStateChanged;
        this.tags = tags;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this.onStateChanged.invoke(PageFinishedEvent.INSTANCE);
        // The logger is a shared static instance, so the tag is set right before every message
        // rather than once.
        Logger logger = AppLogger.logger;
        logger.setTag(this.tags.tag);
        logger.debug("onPageFinished: " + url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        this.onStateChanged.invoke(PageStartedEvent.INSTANCE);
        Logger logger = AppLogger.logger;
        logger.setTag(this.tags.tag);
        logger.debug("onPageStarted: " + url);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // A null request is treated like a main-frame one, so a lookup failure with no request
        // still reports no connection. Sub-resource failures fall through to the plain log.
        String tag = this.tags.tag;
        // A failed host lookup is reported when there is no connection
        if (webResourceError != null && WebViewClient.ERROR_HOST_LOOKUP == webResourceError.getErrorCode()
                && (webResourceRequest == null || webResourceRequest.isForMainFrame())) {
            this.onStateChanged.invoke(NoInternetEvent.INSTANCE);
            Logger logger = AppLogger.logger;
            logger.setTag(tag);
            logger.debug("onReceivedError: NO_INTERNET_CONNECTION");
            return;
        }
        Logger logger2 = AppLogger.logger;
        logger2.setTag(tag);
        // Either part prints as null when the error object is absent.
        logger2.debug("onReceivedError. " + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null) + " -> " + (webResourceError != null ? webResourceError.getDescription() : null));
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Boxed so a missing response logs as null. For example, a 404 response falls to the plain
        // log below, while a 401 asks the listener to show a prompt.
        Integer statusCode = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
        String tag = this.tags.tag;
        if (statusCode != null && 401 == statusCode.intValue()) {
            Logger logger = AppLogger.logger;
            logger.setTag(tag);
            logger.debug("Unauthorized HTTP error. Requesting new extension URL.");
            this.onStateChanged.invoke(PromptEventShown.INSTANCE);
            return;
        }
        Logger logger2 = AppLogger.logger;
        logger2.setTag(tag);
        logger2.debug("onReceivedHttpError. " + statusCode + " -> " + (webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null));
    }
}
