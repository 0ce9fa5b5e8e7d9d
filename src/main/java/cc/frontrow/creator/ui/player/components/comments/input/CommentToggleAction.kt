/*
 * Toggles shared states, with index choosing how the two states are read. Index 0 treats both as
 * Booleans: a true first state clears both, otherwise the second is flipped. Every other index
 * treats them as playback progress and player state, flipping the player between Loading and
 * Ready. The only exception is progress status 4 while the player is Stopped, which leaves it
 * Stopped.
 */
package cc.frontrow.creator.ui.player.components.comments.input

import androidx.compose.runtime.MutableState
import playback.Loading
import playback.PlayerState
import playback.Ready
import playback.Stopped
import player.PlaybackProgress

class CommentToggleAction(
        val firstState: MutableState<Any>,
        val secondState: MutableState<Any>,
        val index: Int,
) : () -> Unit {

    override fun invoke() {
        val loading = Loading
        val ready = Ready
        val stopped = Stopped

        when (index) {

            0 -> {
                val firstVal = firstState.value
                if (firstVal as Boolean) {
                    firstState.value = false
                    secondState.value = false
                } else {
                    // Example: first false, second false becomes second true; calling again gives
                    // second false.
                    secondState.value = !(secondState.value as Boolean)
                }
            }

            1 -> {
                val firstVal = firstState.value as PlaybackProgress
                val secondVal = secondState.value as PlayerState
                // Loading becomes Ready, while Ready, Stopped with any other status, and any other
                // state all become Loading.
                if (firstVal.status == 4 && secondVal == stopped) {
                    // keep it stopped
                } else secondState.value = when (secondVal) {
                    is Loading -> ready
                    else -> loading
                }
            }

            else -> {
                val firstVal = firstState.value as PlaybackProgress
                val secondVal = secondState.value as PlayerState
                if (firstVal.status == 4 && secondVal == stopped) {
                    // keep it stopped
                } else secondState.value = when (secondVal) {
                    is Loading -> ready
                    else -> loading
                }
            }
        }
    }
}
