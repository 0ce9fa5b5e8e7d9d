/*
 * Adapts a (ContentDetailsEvent) callback to onAction: each event it receives is wrapped in
 * ExpandableSectionAction.ProductClicked and forwarded, once per call.
 */
package cc.frontrow.creator.ui.content_details.common

import product.ContentDetailsEvent

internal class ExpandableSectionContentComposableExpandableSectionContentComposableClosure8x1(
    private val onAction: (ExpandableSectionAction) -> Unit,
) : (ContentDetailsEvent) -> Unit {
    override fun invoke(product: ContentDetailsEvent) {
        onAction(ExpandableSectionAction.ProductClicked(product))
    }
}
