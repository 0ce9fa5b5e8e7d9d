/*
 * Callback that stores a new overlay state and stamps the wall-clock time of the interaction. Both
 * values go into Compose state objects owned by the caller, and each call overwrites the previous
 * values rather than queuing them.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui.player.entities.PlayerOverlayState

internal class MediaPlayerWithControlsMediaPlayerWithControlsClosure19x1x1x1(
    private val playerOverlayState: MutableState<PlayerOverlayState>,
    private val lastControlInteractionTime: MutableLongState
) : (PlayerOverlayState) -> Unit {
    override fun invoke(updatedOverlayState: PlayerOverlayState) {
        // Update the overlay state
        playerOverlayState.value = updatedOverlayState
        // Record the time of this control interaction
        lastControlInteractionTime.longValue = System.currentTimeMillis()
    }
}
