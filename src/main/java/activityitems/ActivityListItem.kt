/*
 * Closes the row types of the activity list, so a when over ActivityListItem can handle every row
 * without an else branch.
 */
package activityitems

import cc.frontrow.creator.data.type.ActivityType

/**
 * A row of the activity list: an activity, a section header or the divider that closes the list.
 */
sealed interface ActivityListItem

/**
 * One activity as the list draws it; [timeSince] is the already formatted age ("2 hours ago").
 */
data class ActivityContentItem(
    val id: String,
    val activityType: List<ActivityType>,
    val avatarUrl: String?,
    val title: String,
    val subtitle: String,
    val message: String,
    val images: List<String>,
    val thumbnailImage: String,
    val deepLink: String,
    val timeSince: String,
    val isRead: Boolean,
) : ActivityListItem

/**
 * A section header, with an id kept apart from the title it shows.
 */
data class ActivityHeaderItem(val id: String, val title: String) : ActivityListItem

/**
 * Carries only the label it shows.
 */
data class ActivityDividerItem(val label: String) : ActivityListItem
