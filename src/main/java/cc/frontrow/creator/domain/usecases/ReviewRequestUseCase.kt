package cc.frontrow.creator.domain.usecases

import analytics.EventsTracker
import app.bridge.TypedHolder
import callbacks.CompletionListener
import delegate.ActivityRef
import review.ReviewService

class ReviewRequestUseCase(
    val tracker: EventsTracker,
) {
    fun requestReview(activity: ActivityRef) {
        // Prefers the application context for the review service, falling back to the activity
        // itself.
        val context = activity.applicationContext ?: activity
        val manager = TypedHolder(ReviewService(context))
        val flow = manager.requestReviewFlow()
        // The listener gets the holder, the activity and this use case to act once the review flow
        // request completes.
        flow.addOnCompleteListener(CompletionListener(manager, 4, activity, this))
    }
}
