/*
 * Handles a tapped notification in two steps: it records an opened event from the intent extras,
 * then acts on one link. The deeplink takes precedence over the external link. A link ending in
 * "/reviewrequest" starts the in-app review. A blank link does nothing. Any other link is
 * sanitized and opened, with the task cleared when the app was backgrounded.
 */
package cc.frontrow.creator.notification

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cc.frontrow.creator.domain.use_cases.InAppReviewUseCase
import cc.frontrow.creator.domain.use_cases.track_events.NotificationOpenedEventUseCase
import cc.frontrow.creator.ui.utils.sanitizelink
import cc.frontrow.creator.ui.utils.tryOpenUrl

private const val DEEP_LINK_REVIEW_REQUEST = "/reviewrequest"

class OpenedNotificationHandler(
  private val notificationOpenedEventUseCase: NotificationOpenedEventUseCase,
) {
  fun onNotificationOpened(
    extras: Bundle?,
    activity: AppCompatActivity,
    appWasBackgrounded: Boolean,
  ) {
    // If the extras or the id are missing, the event is still sent, with an empty id.
    val id = extras?.getString(KEY_NOTIFICATION_ID) ?: ""
    notificationOpenedEventUseCase(
      id,
      deeplink = extras?.getString(KEY_DEEPLINK),
      externalLink = extras?.getString(KEY_EXTERNAL_LINK)
    )

    // Only a null deeplink falls back to the external link, so an empty deeplink string hides any
    // external link.
    val link = extras?.getString(KEY_DEEPLINK) ?: extras?.getString(KEY_EXTERNAL_LINK)
    when {
      link.orEmpty().endsWith(DEEP_LINK_REVIEW_REQUEST) -> InAppReviewUseCase(activity)
      link.orEmpty().isBlank() -> { /* no deep link sent in push notification data, do nothing */
      }
      else -> {
        link?.let {
          maybeOpenLink(it, activity, appWasBackgrounded)
        }
      }
    }
  }

  private fun maybeOpenLink(
    deeplink: String,
    activity: AppCompatActivity,
    appWasBackgrounded: Boolean
  ) {
    // When the app was not backgrounded, null is passed as the flags.
    tryOpenUrl(
      url = sanitizelink(deeplink, activity.resources),
      context = activity,
      flags = if (appWasBackgrounded) Intent.FLAG_ACTIVITY_CLEAR_TASK else null
    )
  }
}
