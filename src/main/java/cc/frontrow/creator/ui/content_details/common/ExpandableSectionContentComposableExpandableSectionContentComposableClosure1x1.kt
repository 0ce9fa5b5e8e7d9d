/*
 * A no-argument callback that reports ExpandableSectionAction.Option1 through the captured
 * onAction each time it is invoked.
 */
package cc.frontrow.creator.ui.content_details.common

internal class ExpandableSectionContentComposableExpandableSectionContentComposableClosure1x1(private val onAction: (ExpandableSectionAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(ExpandableSectionAction.Option1)
    }
}
