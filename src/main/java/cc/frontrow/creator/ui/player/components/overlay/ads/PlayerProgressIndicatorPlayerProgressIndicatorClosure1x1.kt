/*
 * A coroutine body, written as a class implementing the suspend CoroutineScope function type.
 * Every 300 ms while o2() returns true, it stores the ratio of I1() to player.duration in a
 * MutableFloatState.
 */
package cc.frontrow.creator.ui.player.components.overlay.ads

import androidx.compose.runtime.MutableFloatState
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PlayerProgressIndicatorPlayerProgressIndicatorClosure1x1(
    private val player: Player,
    private val playerIndicator: MutableFloatState
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (player.o2()) {
            val currentPlayingTime = player.I1()

            playerIndicator.floatValue = currentPlayingTime.toFloat() / player.duration.toFloat()

            delay(300)
        }
    }
}
