/*
 * Draws the full-page extension from the view model's state. It shows a spinner while loading, an
 * error view whose button calls load again, and otherwise an ExtensionWebView that uses the view
 * model as its web view store under the page id. Back presses are always intercepted. The web view
 * stored under that same page id is looked up when back is pressed, so the press reaches the
 * page's history first.
 */
package cc.frontrow.creator.ui.extension.fullscreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.ui.extension.ExtensionWebView
import cc.frontrow.creator.ui_components.composable.ErrorReason
import cc.frontrow.creator.ui_components.composable.FullScreenErrorComposable
import frame.WebViewTags

/**
 * The full-page extension screen: the page's web view over the whole screen. Back goes back in the
 * page's own history first, then leaves the screen.
 */
@Composable
fun FullscreenScreen(
    onBack: () -> Unit,
    viewModel: FullScreenExtensionViewModel,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    BackHandler {
        // The web view is looked up on each press, not captured, so the check uses the view stored
        // under the page id at that moment.
        val webView = viewModel.getWebView(viewModel.pageId)
        // The comparison with true makes a null web view fall through to onBack, as does a page
        // with no history.
        if (webView?.canGoBack() == true) webView.goBack() else onBack()
    }
    Box(modifier = Modifier.fillMaxSize().systemBarsPadding(), contentAlignment = Alignment.Center) {
        // The ExtensionWebView's key and its WebViewTags both use the page id, the same key the
        // back handler reads from the store.
        when (val state = uiState) {
            FullScreenExtensionViewModel.UiState.Loading -> CircularProgressIndicator()
            // Retry calls load, which moves the state back to Loading and starts a new fetch.
            FullScreenExtensionViewModel.UiState.Error ->
                FullScreenErrorComposable(error = ErrorReason.UNEXPECTED_ERROR, onClick = viewModel::load)
            is FullScreenExtensionViewModel.UiState.Content ->
                ExtensionWebView(
                    modifier = Modifier.fillMaxSize(),
                    store = viewModel,
                    key = viewModel.pageId,
                    extensionUrl = state.extensionUrl,
                    onWritableInputFocusRequested = {},
                    webViewTags = WebViewTags(viewModel.pageId),
                )
        }
    }
}
