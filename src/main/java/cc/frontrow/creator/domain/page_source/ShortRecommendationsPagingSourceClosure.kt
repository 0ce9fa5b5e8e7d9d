/*
 * Reduces a content item to its id string, as a reusable function object.
 */
package cc.frontrow.creator.domain.page_source

import content.ContentItem

internal object ShortRecommendationsPagingSourceClosure : (ContentItem) -> String {
    override fun invoke(item: ContentItem): String =
        item.id
}
