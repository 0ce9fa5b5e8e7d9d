package cc.frontrow.creator.ui.authentication.components

/**
 * Forwards a clicked URL to the given handler.
 */
class UrlClickHandler(
    val onUrlClick: (String) -> Unit
) : Function1<String, Unit> {
    /**
     * Each URL is passed on unchanged, with no filtering or dedup.
     */
    override fun invoke(url: String) {
        onUrlClick(url)
    }
}
