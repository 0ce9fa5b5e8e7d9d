/*
 * Stateless singleton that accepts an id and a PageItemType and discards both, so invoking it has
 * no effect.
 */
package cc.frontrow.creator.ui.player.livestream

import cc.frontrow.creator.data.model.page.PageItemType

internal object LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure5 : (String, PageItemType) -> Unit {
    override fun invoke(id: String, type: PageItemType) {
    }
}
