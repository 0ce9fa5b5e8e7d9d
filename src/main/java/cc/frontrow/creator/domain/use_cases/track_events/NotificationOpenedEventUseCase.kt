/*
 * Tracks the opening of a push notification, sending the notification id together with whichever
 * of the deep link, external link and current user id are present.
 */
package cc.frontrow.creator.domain.use_cases.track_events

import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.rudder.EventsTracker

class NotificationOpenedEventUseCase(
    private val eventsTracker: EventsTracker,
    private val userProfileRepository: UserProfileRepository,
) {

  operator fun invoke(
    notificationId: String,
    deeplink: String?,
    externalLink: String?,
  ) {
    val params = mutableMapOf<String, Any>(
      PARAM_KEY_NOTIFICATION_ID to notificationId,
    )

    // Optional values are added only when non-null, so absent ones are left out as keys rather
    // than sent as null, and the map stays free of nulls.
    deeplink?.let {
      params[PARAM_KEY_DEEP_LINK] = it
    }
    externalLink?.let {
      params[PARAM_KEY_EXTERNAL_LINK] = it
    }
    userProfileRepository.userProfile.value?.userId?.let {
      params[PARAM_KEY_USER_ID] = it
    }

    eventsTracker.trackCustomEvent(EVENT_PUSH_NOTIFICATION_OPENED, params)
  }

  companion object {
    private const val EVENT_PUSH_NOTIFICATION_OPENED = "Push Notification Opened"
    private const val PARAM_KEY_NOTIFICATION_ID = "notification_id"
    private const val PARAM_KEY_DEEP_LINK = "deep_link"
    private const val PARAM_KEY_EXTERNAL_LINK = "external_link"
    private const val PARAM_KEY_USER_ID = "user_id"
  }
}
