package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs a timer for the locked banner and triggers a callback once complete.
 *
 * @param onTimerFinished Callback invoked when the timer completes.
 * @param progress Mutable float state representing current progress (0f to 1f).
 * @param isCompleted Mutable boolean state that is set to true when the timer completes.
 *
 * The timer runs for 30 seconds and updates progress every 50ms.
 */
internal class LockedBannerLockedBannerClosure3x1(
    private val onTimerFinished: () -> Unit,
    private val progress: MutableFloatState,
    private val isCompleted: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wall-clock time drives progress, so late delays do not stretch the 30 s.
        val startTime = System.currentTimeMillis()
        val timerDuration = 30_000L // 30 seconds

        while (System.currentTimeMillis() < startTime + timerDuration) {
            val elapsedTime = System.currentTimeMillis() - startTime
            // Example: 15_000 ms elapsed gives 0.5f; inside the loop the value stays below 1f.
            progress.floatValue = elapsedTime.toFloat() / timerDuration
            delay(50.milliseconds)
        }

        // Set exactly to 1f, since the last in-loop value is short of it.
        progress.floatValue = 1f
        isCompleted.value = true
        // Runs after both states are set; if the coroutine is cancelled during delay, none of
        // these three lines run.
        onTimerFinished()
    }
}
