package cc.frontrow.creator.domain.usecases

import analytics.EventsTracker
import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import logging.AppLogger

class ReviewRequestUseCase(
    val tracker: EventsTracker,
) {
    fun requestReview(activity: Activity) {
        // Prefers the application context for the review service, falling back to the activity
        // itself.
        val context = activity.applicationContext ?: activity
        val manager = ReviewManagerFactory.create(context)
        val flow = manager.requestReviewFlow()
        // Once the request completes, the review flow is launched over the activity.
        flow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            } else {
                AppLogger.e(task.exception, "In-app review request failed")
            }
        }
    }
}
