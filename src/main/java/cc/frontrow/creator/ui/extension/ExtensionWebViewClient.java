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

/**
 * Turns WebView page callbacks into events for onStateChanged and logs each under the tag from
 * tags.
 */
public final class ExtensionWebViewClient extends WebViewClient {
    public final Function1 onStateChanged;
    public final WebViewTags tags;

    public ExtensionWebViewClient(Function1 onStateChanged, WebViewTags tags) {
        this.onStateChanged = onStateChanged;
        this.tags = tags;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.onStateChanged.invoke(PageFinishedEvent.INSTANCE);
        Logger logger = AppLogger.logger;
        logger.setTag(this.tags.tag);
        logger.debug("onPageFinished: " + str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.onStateChanged.invoke(PageStartedEvent.INSTANCE);
        Logger logger = AppLogger.logger;
        logger.setTag(this.tags.tag);
        logger.debug("onPageStarted: " + str);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        String str = this.tags.tag;
        // A failed host lookup is reported when there is no connection
        if (webResourceError != null && WebViewClient.ERROR_HOST_LOOKUP == webResourceError.getErrorCode()
                && (webResourceRequest == null || webResourceRequest.isForMainFrame())) {
            this.onStateChanged.invoke(NoInternetEvent.INSTANCE);
            Logger logger = AppLogger.logger;
            logger.setTag(str);
            logger.debug("onReceivedError: NO_INTERNET_CONNECTION");
            return;
        }
        Logger logger2 = AppLogger.logger;
        logger2.setTag(str);
        // Either part of the log line prints "null" when the error object is absent.
        logger2.debug("onReceivedError. " + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null) + " -> " + (webResourceError != null ? webResourceError.getDescription() : null));
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        Integer numValueOf = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
        String str = this.tags.tag;
        // A 401 triggers PromptEventShown, so the host can request a new extension URL; other HTTP
        // errors are only logged.
        if (numValueOf != null && 401 == numValueOf.intValue()) {
            Logger logger = AppLogger.logger;
            logger.setTag(str);
            logger.debug("Unauthorized HTTP error. Requesting new extension URL.");
            this.onStateChanged.invoke(PromptEventShown.INSTANCE);
            return;
        }
        Logger logger2 = AppLogger.logger;
        logger2.setTag(str);
        logger2.debug("onReceivedHttpError. " + numValueOf + " -> " + (webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null));
    }
}
