/*
 * Callback that switches the shared overlay state to the controls view; calling it again leaves
 * the value unchanged.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui.player.entities.PlayerOverlayState

internal class MediaPlayerWithControlsMediaPlayerWithControlsClosure19x1x3x1(
    private val playerOverlayState: MutableState<PlayerOverlayState>
) : () -> Unit {
    override fun invoke() {
        playerOverlayState.value = PlayerOverlayState.Controls
    }
}
