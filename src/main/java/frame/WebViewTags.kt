package frame

/**
 * Names an extension web view in the log: every log line of its client and store goes under [tag].
 */
data class WebViewTags(val tag: String)
