/*
 * Callback that sends the Share action to onAction each time it is invoked.
 */
package cc.frontrow.creator.ui.content_details.common

internal class DefaultSectionContentComposableDefaultSectionContentComposableClosure4x2x4x1(private val onAction: (DetailsAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(Share)
}
