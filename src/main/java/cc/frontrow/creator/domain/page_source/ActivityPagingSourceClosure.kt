package cc.frontrow.creator.domain.page_source

import activity.ActivityItem

/**
 * Returns the item id as its key, so ids must be unique across loaded pages.
 */
internal object ActivityPagingSourceClosure : (ActivityItem) -> String {
    override fun invoke(item: ActivityItem): String =
        item.id
}
