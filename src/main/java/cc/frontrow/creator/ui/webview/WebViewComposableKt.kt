package cc.frontrow.creator.ui.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material3.MaterialTheme
import cc.frontrow.creator.ui_components.composable.ErrorReason
import cc.frontrow.creator.ui_components.composable.FullScreenErrorComposable

@Composable
fun WebViewComposable(
    modifier: Modifier,
    url: String,
    allowedHosts: Set<String>,
    allowDefault: Boolean,
    content: @Composable BoxScope.(onRetry: () -> Unit) -> Unit = { onRetry -> ErrorScreen(onRetry) },
) {
    // Saveable, so the WebView history survives recreation. onRelease fills it, and
    // WebViewInitializer consumes it once.
    val bundle = rememberSaveable { Bundle() }
    val context = LocalContext.current
    // Overlay state — see `WebViewOverlayState`. Drives the loading spinner
    // and the error content drawn on top of the WebView.
    val overlayState = rememberSaveable { mutableStateOf(WebViewOverlayState.CREATED) }
    // Reference to the live WebView, set once the view has been created.
    // Read by the retry lambda so it can reload the page after a failure.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }

    // Keyed on allowDefault, so pause and resume run only when it changes. When no WebView exists
    // yet, nothing happens.
    LaunchedEffect(allowDefault) {
        val webView = webViewRef.value
        if (allowDefault) webView?.onResume() else webView?.onPause()
    }

    Box(modifier = modifier) {
        AndroidView(
            factory = {
                WebView(context).apply {
                    // The loaded url doubles as basePath. Links on allowed hosts whose path lies
                    // within it keep navigating inside the WebView.
                    webViewClient = OverlayWebViewClient(overlayState, allowedHosts, url, context)
                    webViewRef.value = this
                }
            },
            modifier = Modifier.matchParentSize(),
            // Keep the WebView state so it can be restored when the view is recreated.
            onRelease = { webView ->
                webView.saveState(bundle)
                webViewRef.value = null
            },
            // Bind the host WebView reference and apply the URL transition. On the
            // first composition (`CREATED`) call `loadUrl` so `OverlayWebViewClient`
            // starts driving `overlayState`. Otherwise restore the saved bundle
            // with `restoreState` instead of reloading.
            update = WebViewInitializer(url, bundle, webViewRef, overlayState),
        )

        // Declared after AndroidView, so these overlays draw on top of the WebView.
        when (overlayState.value) {
            WebViewOverlayState.LOADING -> {
                Box(modifier = Modifier.matchParentSize().background(MaterialTheme.colorScheme.background)) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            // Retry sets LOADING itself before reloading. If the WebView reference is null, only
            // the state changes.
            WebViewOverlayState.ERROR -> content {
                overlayState.value = WebViewOverlayState.LOADING
                webViewRef.value?.loadUrl(url)
            }

            // CREATED / LOADED render nothing on top of the WebView — the WebView's
            // own rendering is the success UI.
            else -> {}
        }
    }
}

@Composable
fun BoxScope.ErrorScreen(
    onRetry: () -> Unit,
) {
    FullScreenErrorComposable(
        Modifier.matchParentSize().background(MaterialTheme.colorScheme.background),
        ErrorReason.NO_CONNECTION,
        onRetry,
    )
}
