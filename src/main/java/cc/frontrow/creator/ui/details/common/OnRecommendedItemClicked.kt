/*
 * PlayerEvent carrying the ContentItem picked among recommended items.
 */
package cc.frontrow.creator.ui.details.common

import content.ContentItem

data class OnRecommendedItemClicked(val item: ContentItem) : PlayerEvent()
