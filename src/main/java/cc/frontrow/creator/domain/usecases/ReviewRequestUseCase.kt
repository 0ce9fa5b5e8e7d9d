/*
 * Asks the Play in-app review API for review info and, only when that request succeeds, launches
 * the review flow over the given activity.
 */
package cc.frontrow.creator.domain.usecases

import analytics.EventsTracker
import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import logging.AppLogger

class ReviewRequestUseCase(
    val tracker: EventsTracker,
    private val manager: ReviewManager,
) {
    fun requestReview(activity: Activity) {
        val flow = manager.requestReviewFlow()
        // Once the request completes, the review flow is launched over the activity.
        flow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            } else {
                // A failed request ends here: it is logged, no review is shown, and nothing is
                // retried.
                AppLogger.e(task.exception, "In-app review request failed")
            }
        }
    }
}
