/*
 * Copies the new position of each position discontinuity into a shared MutableState, so
 * composables reading that state, such as vodPlayerPosition, recompose at once.
 */
package cc.frontrow.creator.ui.player.components.overlay.ads

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class PlayerPositionListener(val currentPosition: MutableState<Duration>) :
    Player.Listener {

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        currentPosition.value = newPosition.positionMs.milliseconds
    }
}
