package cc.frontrow.creator.data.mapper

import activity.ActivityNotificationItem
import app.graphql.operations.ActivityNotification
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import kotlinx.datetime.Instant

/**
 * Maps a GraphQL activity notification to an ActivityNotificationItem, taking the URL strings out
 * of its avatar, image and link objects. createdAt comes from receivedAt: any non-String value
 * throws UnexpectedResponseException, and a string that Instant.parse cannot read makes
 * Instant.parse throw.
 */
fun ActivityNotification.toVideoComment(): ActivityNotificationItem {
    return ActivityNotificationItem(
        id = id,
        activityType = this.activityType,
        triggeredByAvatar = this.triggeredBy?.url,
        title = title,
        subtitle = subtitle,
        message = message,
        images = avatars.map { it.url },
        thumbnailImage = image.url,
        deepLink = url.url,
        createdAt = (receivedAt as? String)?.let(Instant::parse)
            ?: throw UnexpectedResponseException("Expected updatedAt to be a string $this"),
        isRead = this.isRead
    )
}
