/*
 * Shows a web page in a full-size web view with JavaScript on, handing some navigations to
 * tryOpenUrl instead of loading them. A remembered client decides this for each request, and a
 * saveable flag records when the first load has finished, so the centered spinner shows only
 * before that.
 */
package cc.frontrow.creator.ui.webview

import android.webkit.WebResourceRequest
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cc.frontrow.creator.ui.utils.tryOpenUrl
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun WebViewComposable(
  modifier: Modifier = Modifier,
  url: String,
  allowedRedirectHosts: Set<String>,
) {
  val state = rememberWebViewState(url = url)
  val context = LocalContext.current

  // Built once and kept across recompositions, so it uses the url and allowedRedirectHosts
  // captured on the first call.
  val client = remember {
    object : AccompanistWebViewClient() {

      override fun shouldOverrideUrlLoading(
        view: android.webkit.WebView?,
        request: WebResourceRequest?,
      ): Boolean {
        // Links to allowed hosts open outside the web view, unless marked local
        // or pointing into the page that was loaded.
        val shouldIntercept =
          request?.url?.host?.let { allowedRedirectHosts.contains(it) } ?: false &&
            (!request?.url?.toString().orEmpty().endsWith("#local")) &&
            (!url.contains(request?.url?.path!!))

        if (shouldIntercept) {
          tryOpenUrl(request?.url?.toString() ?: "", context)
        }
        // Returning true stops the web view from loading this request itself; false lets it load
        // inline.
        return shouldIntercept
      }
    }
  }

  // Saveable, so the spinner does not come back after the activity is recreated.
  val firstPageLoaded = rememberSaveable { mutableStateOf(false) }
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.TopStart,
  ) {
    WebView(
      state = state,
      client = client,
      modifier = modifier.fillMaxSize(),
      captureBackPresses = true,
      onCreated = {
        it.settings.let { webSettings ->
          webSettings.javaScriptEnabled = true
        }
      },
    )

    // Later navigations load without the spinner.
    if (state.isLoading && !firstPageLoaded.value) {
      CircularProgressIndicator(
        modifier = Modifier.align(Alignment.Center),
      )
    }

    if (!firstPageLoaded.value) {
      // Re-runs on each loading-state change; once the first Finished is seen the flag is set and
      // the outer check skips this block.
      key(state.loadingState) {
        if (state.loadingState is LoadingState.Finished) {
          firstPageLoaded.value = true
        }
      }
    }
  }
}
