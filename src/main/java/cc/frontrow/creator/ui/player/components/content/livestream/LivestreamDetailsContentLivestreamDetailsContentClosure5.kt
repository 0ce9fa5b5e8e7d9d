/*
 * A shared callback that accepts a string and a PageItemType, ignores both, and does nothing.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import cc.frontrow.creator.data.model.page.PageItemType

internal object LivestreamDetailsContentLivestreamDetailsContentClosure5 : (String, PageItemType) -> Unit {
    override fun invoke(s: String, type: PageItemType) { }
}
