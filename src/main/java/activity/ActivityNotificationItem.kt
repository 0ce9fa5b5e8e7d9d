package activity

import cc.frontrow.creator.data.type.ActivityType
import kotlinx.datetime.Instant

/**
 * One entry of the user's activity feed, as the activity centre lists it.
 */
data class ActivityNotificationItem(
    val id: String,
    val activityType: List<ActivityType>,
    val triggeredByAvatar: String?,
    val title: String,
    val subtitle: String,
    val message: String,
    val images: List<String>,
    val thumbnailImage: String,
    val deepLink: String,
    val createdAt: Instant,
    val isRead: Boolean,
)
