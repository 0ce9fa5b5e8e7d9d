package cc.frontrow.creator.components.composable

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope

/**
 * Like button animation: the first run only snaps to the end frame of the current state,
 * later runs play the clip between the start and end progress.
 */
internal class MediaContentButtonComposableLikeButtonClosure1x1(
    private val lottieAnimatable: LottieAnimatable,
    private val animateToLike: Boolean,
    private val defaultStateSet: MutableState<Boolean>,
    private val composition: LottieCompositionResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Progress values are fractions of the whole clip: like plays from 0.09392265 to
        // 0.3314917, unlike from 0.59116024 to 0.88950276.
        val startProgress: Float = if (animateToLike) 0.09392265f else 0.59116024f
        val endProgress: Float = if (animateToLike) 0.3314917f else 0.88950276f
        // A false flag means nothing has been shown yet, so the button jumps to its resting frame
        // instead of playing the transition.
        if (defaultStateSet.value) {
            lottieAnimatable.animate(
                composition.value,
                clipSpec = LottieClipSpec.Progress(startProgress, endProgress),
                initialProgress = startProgress,
            )
        } else {
            // Set before snapping so every later run of this effect animates.
            defaultStateSet.value = true
            lottieAnimatable.snapTo(
                composition.value,
                progress = endProgress,
            )
        }
    }
}
