/*
 * WebChromeClient that answers a page's file-input request by launching the chooser intent through
 * an activity result launcher. The page's ValueCallback is parked in a shared Compose MutableState
 * until it is answered. Launch errors are logged under the WebView's tag and clear that state.
 */
package cc.frontrow.creator.ui.extension;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import b5.WebViewTags;
import cc.frontrow.creator.tools.Logger;
import pc.AppLogger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ExtensionFileChooserClient extends WebChromeClient {
    public final MutableState fileCallbackState;
    public final ManagedActivityResultLauncher fileChooserLauncher;
    public final WebViewTags tags;

    public ExtensionFileChooserClient(MutableState mutableState, ManagedActivityResultLauncher managedActivityResultLauncher, WebViewTags webViewTags) {
        this.fileCallbackState = mutableState;
        this.fileChooserLauncher = managedActivityResultLauncher;
        this.tags = webViewTags;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Object result;
        // A chooser still waiting from an earlier request is first answered with null, which
        // cancels it, so only one callback is stored at a time.
        ValueCallback valueCallback2 = (ValueCallback) this.fileCallbackState.getValue();
        if (valueCallback2 != null) {
            valueCallback2.onReceiveValue(null);
        }
        this.fileCallbackState.setValue(valueCallback);
        ManagedActivityResultLauncher managedActivityResultLauncher = this.fileChooserLauncher;
        try {
            Result.Companion resultCompanion = Result.Companion;
            Intent intent;
            Unit launched;
            // createIntent builds a file-picker intent from the page's chooser options. When
            // params is null, the launch is skipped but the result still counts as success.
            if (fileChooserParams != null && (intent = fileChooserParams.createIntent()) != null) {
                managedActivityResultLauncher.launch(intent);
                launched = Unit.INSTANCE;
            } else {
                launched = null;
            }
            result = Result.constructor_impl(launched);
        } catch (Throwable th) {
            Result.Companion resultCompanion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // A thrown launch error clears the stored callback and makes the method return false, so
        // WebView treats the chooser as not shown.
        Throwable error = Result.exceptionOrNull_impl(result);
        if (error != null) {
            Logger logger = AppLogger.logger;
            logger.setTag(this.tags.tag);
            logger.error("Failed to open file chooser: " + error.getMessage());
            this.fileCallbackState.setValue(null);
        }
        return Result.isSuccess_impl(result);
    }
}
