/*
 * Callback taking a String and a PageItemType that ignores both and does nothing.
 */
package cc.frontrow.creator.ui.player.components.content

import cc.frontrow.creator.data.model.page.PageItemType

internal object RecommendationsContainerRecommendationsContentClosure : (String, PageItemType) -> Unit {
    override fun invoke(p1: String, p2: PageItemType) = Unit
}
