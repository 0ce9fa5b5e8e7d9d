/*
 * Moves the player overlay between states: it switches to UpNext when playback ends, and hides the
 * controls once five seconds pass without interaction.
 */
package cc.frontrow.creator.ui.player.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.common.Player

import cc.frontrow.creator.ui.player.entities.PlayerOverlayState

import kotlinx.coroutines.delay

/**
 * 5000 ms.
 */
private const val PLAYER_CONTROL_HIDING_DELAY = 5 * 1000L

@Composable
fun PlayerOverlayTouchEffect(
    player: Player,
    lastControlInteractionTime: Long,
    onOverlayStateChanged: (PlayerOverlayState) -> Unit = {},
    playerOverlayState: PlayerOverlayState
) {
    LaunchedEffect(key1 = player.playbackState) {
        if (player.playbackState == Player.STATE_ENDED) {
            onOverlayStateChanged(PlayerOverlayState.UpNext)
        }
    }
    LaunchedEffect(
        key1 = lastControlInteractionTime,
        key2 = playerOverlayState
    ) {
        // Only the Controls state auto-hides; any other state ends the effect at once.
        if (playerOverlayState !is PlayerOverlayState.Controls) return@LaunchedEffect

        // A new interaction time or overlay state restarts this effect, which cancels the pending
        // delay.
        delay(PLAYER_CONTROL_HIDING_DELAY)

        val currentTime = System.currentTimeMillis()
        val timelapsedFromLastInteraction = currentTime - lastControlInteractionTime
        // Example: an interaction at 10000 ms and a check at 15000 ms give 5000 elapsed, which is
        // not below the delay, so the controls hide.
        if (timelapsedFromLastInteraction >= PLAYER_CONTROL_HIDING_DELAY) {
            onOverlayStateChanged.invoke(PlayerOverlayState.Hidden) // hide controls
        }
    }
}
