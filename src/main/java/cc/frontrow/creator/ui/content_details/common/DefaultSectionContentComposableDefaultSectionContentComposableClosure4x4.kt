/*
 * Wraps the chosen ListItem in ItemSelected and forwards it to onAction.
 */
package cc.frontrow.creator.ui.content_details.common

import items.ListItem

internal class DefaultSectionContentComposableDefaultSectionContentComposableClosure4x4(private val onAction: (DetailsAction) -> Unit) : (ListItem) -> Unit {
    override fun invoke(item: ListItem) = onAction(ItemSelected(item))
}
