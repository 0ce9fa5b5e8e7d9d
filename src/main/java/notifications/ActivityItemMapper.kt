/*
 * Maps feed activities one to one into list rows and builds the closing divider row. The resources
 * given at construction supply both the age text and the end-of-list label.
 */
package notifications

import activity.ActivityNotificationItem
import activityitems.ActivityContentItem
import activityitems.ActivityDividerItem
import android.content.res.Resources
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.utils.timeSinceString

/**
 * Turns the activities of the feed into the rows the activity list draws; the age of each
 * activity is formatted with [resources] when it is mapped.
 */
class ActivityItemMapper(private val resources: Resources) {
    /**
     * timeSince is text fixed at mapping time, so a row shows the same age until its item is
     * mapped again.
     */
    fun map(item: ActivityNotificationItem): ActivityContentItem = ActivityContentItem(
        id = item.id,
        activityType = item.activityType,
        avatarUrl = item.triggeredByAvatar,
        title = item.title,
        subtitle = item.subtitle,
        message = item.message,
        images = item.images,
        thumbnailImage = item.thumbnailImage,
        deepLink = item.deepLink,
        timeSince = item.createdAt.timeSinceString(resources),
        isRead = item.isRead,
    )

    /** The row that closes the list once its last page is loaded. */
    fun endOfList(): ActivityDividerItem = ActivityDividerItem(resources.getString(R.string.activity_end_of_list))
}
