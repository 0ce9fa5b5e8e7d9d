/*
 * Shared no-op handler: accepts a string and a PageItemType, ignores both, returns nothing.
 */
package cc.frontrow.creator.ui.search

import cc.frontrow.creator.data.model.page.PageItemType

internal object SearchScreenComposableSearchScreenComposableClosure :
    Function2<String, PageItemType, Unit> {
    override operator fun invoke(p1: String, p2: PageItemType) {}
}
