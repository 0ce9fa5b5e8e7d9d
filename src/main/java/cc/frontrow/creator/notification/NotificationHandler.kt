/*
 * Hands an opened notification's extras, together with the activity and whether the app was in the
 * background, to OpenedNotificationHandler.
 */
package cc.frontrow.creator.notification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cc.frontrow.creator.domain.usecases.ReviewRequestUseCase

/**
 * Handles the extras of an opened push notification for MainActivity: the opened event, then the
 * review request or the link the notification carries.
 */
class NotificationHandler(
    private val openedNotificationHandler: OpenedNotificationHandler,
) {
    fun handle(
        extras: Bundle?,
        activity: AppCompatActivity,
        appWasBackgrounded: Boolean,
        reviewRequestUseCase: ReviewRequestUseCase,
    ) {
        // Extras may be null and are passed on as given; this is the only call made.
        openedNotificationHandler.onNotificationOpened(extras, activity, appWasBackgrounded)
    }
}
