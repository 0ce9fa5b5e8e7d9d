/*
 * Reduces an activity notification item to its id string, as a reusable function object.
 */
package cc.frontrow.creator.domain.page_source

import activity.ActivityNotificationItem

internal object ActivityPagingSourceClosure : (ActivityNotificationItem) -> String {
    override fun invoke(item: ActivityNotificationItem): String =
        item.id
}
