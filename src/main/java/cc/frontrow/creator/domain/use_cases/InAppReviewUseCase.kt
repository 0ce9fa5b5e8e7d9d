package cc.frontrow.creator.domain.use_cases

import androidx.appcompat.app.AppCompatActivity

import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory

import timber.log.Timber

object InAppReviewUseCase {
    operator fun invoke(activity: AppCompatActivity) {
        val manager = ReviewManagerFactory.create(activity)
        // The review flow can only launch with a ReviewInfo obtained from this request.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // The listener runs whether or not the user reviewed, since the result is not
                // reported.
                flow.addOnCompleteListener { _ ->
                    // The flow has finished; no matter the result, the app flow continues.
                }
            } else {
                // There was some problem, log the error code.
                val reviewErrorCode = (task.exception as ReviewException).errorCode
                Timber.e("In-App review launching error. Code: $reviewErrorCode")
            }
        }
    }
}
