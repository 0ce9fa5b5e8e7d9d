package cc.frontrow.creator.ui.extension.bridge;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;

public interface JavascriptBridge {

    @JavascriptInterface
    void postMessage(@NotNull String message);
}
