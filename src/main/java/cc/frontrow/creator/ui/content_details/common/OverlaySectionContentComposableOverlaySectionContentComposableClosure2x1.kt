/*
 * A no-argument callback that reports OverlaySectionAction.Option2 through the captured onAction
 * on each call.
 */
package cc.frontrow.creator.ui.content_details.common

internal class OverlaySectionContentComposableOverlaySectionContentComposableClosure2x1(private val onAction: (OverlaySectionAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(OverlaySectionAction.Option2)
    }
}
