/*
 * Runs one tick of an up-next countdown held in shared Compose state. Each tick waits a second,
 * takes 1000 ms off currentTime and recomputes progress. Once the time reaches zero, it marks the
 * timer stopped and calls onTimerFinished.
 */
package cc.frontrow.creator.ui.player.components.overlay.upnext

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class UpNextProgressbarUpNextProgressbarClosure2x1(
    private val totalTime: Long,
    private val onTimerFinished: () -> Unit,
    private val currentTime: MutableLongState,
    private val isTimerRunning: MutableState<Boolean>,
    private val progress: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (currentTime.longValue > 0 && isTimerRunning.value) {
            delay(1.seconds)
            currentTime.longValue -= 1000
            // Progress is remaining time over total time. For example, with 3000 of 5000 ms left,
            // the tick leaves 2000 ms and sets progress to 0.4.
            progress.floatValue = currentTime.longValue.toFloat() / totalTime.toFloat()
        }
        // This check comes after the tick, so the step that reaches zero also finishes the timer.
        // A timer already at zero finishes without waiting.
        if (currentTime.longValue == 0L) {
            isTimerRunning.value = false
            onTimerFinished()
        }
    }
}
