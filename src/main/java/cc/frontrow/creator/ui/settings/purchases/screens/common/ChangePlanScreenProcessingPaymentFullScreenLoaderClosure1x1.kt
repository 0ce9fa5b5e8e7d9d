/*
 * Sets didTimeFramePass to true once five seconds have passed since invoke started, so anything
 * observing that state can react after the wait.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Marks the time frame as passed after a fixed delay.
internal class ChangePlanScreenProcessingPaymentFullScreenLoaderClosure1x1(
    private val didTimeFramePass: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delayBeforeTimeFramePasses = 5.seconds
        // delay is cancellable, so if the caller is cancelled during the wait, the flag is never
        // set.
        delay(delayBeforeTimeFramePasses)
        didTimeFramePass.value = true
    }
}
