/*
 * Reports OverlaySectionAction.Option6 on each call, whether isScrolling is true or false, because
 * the flag is never read.
 */
package cc.frontrow.creator.ui.content_details.common

internal class OverlaySectionContentComposableOverlaySectionContentComposableClosure3x2x1(private val onAction: (OverlaySectionAction) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isScrolling: Boolean) {
        onAction(OverlaySectionAction.Option6)
    }
}
