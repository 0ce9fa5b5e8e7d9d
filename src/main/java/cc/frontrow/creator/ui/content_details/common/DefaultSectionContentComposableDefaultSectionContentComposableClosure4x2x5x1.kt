/*
 * Callback that sends the ItemContainer action to onAction each time it is invoked.
 */
package cc.frontrow.creator.ui.content_details.common

internal class DefaultSectionContentComposableDefaultSectionContentComposableClosure4x2x5x1(private val onAction: (DetailsAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(ItemContainer)
}
