package cc.frontrow.creator.ui.details.common

import content.ContentItem

/**
 * Screen event for a tap on a recommended content item.
 */
data class OnRecommendedItemClicked2(val item: ContentItem) : ScreenEvent() {
    // Reported under the event's plain name
    override fun toString(): String = "OnRecommendedItemClicked(item=$item)"
}
