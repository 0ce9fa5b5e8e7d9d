package cc.frontrow.creator.ui.webview

/**
 * WebView loading state — multiplexed onto a single `MutableState`
 * so the WebViewClient subclass, the retry lambda, and the body
 * `when` consult the same source of truth.
 */
internal enum class WebViewOverlayState {
    /** Initial factory state, before `update` has loaded a URL. */
    CREATED,

    /** Page is currently loading or `onPageStarted` fired without a subsequent `onPageFinished`. */
    LOADING,

    /** Page finished loading without a recorded error. */
    LOADED,

    /** The WebView reported a resource loading error. */
    ERROR,
}
