/*
 * Runs one step of a countdown held in Compose state: if time remains and the timer is running, it
 * waits one second, subtracts 1_000 from the remaining time and recomputes the progress fraction.
 * After that step, or straight away if the step did not run, it checks for zero and, once reached,
 * marks the timer stopped and calls onTimerFinished.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class UpNextProgressbarUpNextProgressbarClosure2x1(
    private val totalTime: Long,
    private val onTimerFinished: () -> Unit,
    private val `$currentTime$delegate`: MutableLongState,
    private val `$isTimerRunning$delegate`: MutableState<Boolean>,
    private val `$value$delegate`: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    // One countdown step: waits a second, then updates the remaining time and progress
    override suspend fun invoke(scope: CoroutineScope) {
        val isTimerRunning = `$isTimerRunning$delegate`
        // Both conditions are needed, so a paused timer or one already at zero does not wait or
        // count down.
        if (`$currentTime$delegate`.longValue > 0 && isTimerRunning.value) {
            delay(1.seconds)
            `$currentTime$delegate`.longValue =
                `$currentTime$delegate`.longValue - 1_000
            // Progress is remaining over total, e.g. 9_000 / 10_000 gives 0.9 after the first step
            // from 10_000.
            `$value$delegate`.floatValue =
                `$currentTime$delegate`.longValue.toFloat() / totalTime.toFloat()
        }
        // Checked even when no step ran, so a timer entering at zero finishes at once.
        if (`$currentTime$delegate`.longValue == 0L) {
            isTimerRunning.value = false

            onTimerFinished()
        }
    }
}
