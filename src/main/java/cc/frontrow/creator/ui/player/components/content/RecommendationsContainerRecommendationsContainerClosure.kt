package cc.frontrow.creator.ui.player.components.content

import cc.frontrow.creator.data.model.page.PageItemType

/**
 * A null object instance for RecommendationsContainer Callbacks
 */
internal object RecommendationsContainerRecommendationsContainerClosure : (String, PageItemType) -> Unit {
    /**
     * Ignores both arguments and returns Unit, so callers can pass it where a callback is required
     * and nothing happens.
     */
    override fun invoke(p1: String, p2: PageItemType) = Unit
}
