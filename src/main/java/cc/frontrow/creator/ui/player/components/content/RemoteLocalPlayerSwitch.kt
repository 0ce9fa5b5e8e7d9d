/*
 * Renders the local or remote player for the given player type and routes taps on it to an overlay
 * toggle. Both player branches share one interaction lambda, which reports the toggled state
 * through onPlayerOverlayChanged, and any other player type draws nothing.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.media.entities.PlayerType
import cc.frontrow.creator.ui.player.components.LocalPlayer
import cc.frontrow.creator.ui.player.components.RemotePlayer
import cc.frontrow.creator.ui.player.entities.PlayerOverlayState

@Composable
fun RemoteLocalPlayerSwitch(
    modifier: Modifier,
    playerType: PlayerType,
    playerDataState: PlayerDataState,
    playerOverlayState: PlayerOverlayState,
    lifecycle: Lifecycle.Event,
    imageUrl: String?,
    onPlayerOverlayChanged: (PlayerOverlayState) -> Unit = {},
    isLandscape: Boolean
) {
    // A tap is ignored only when playback has ended and the Up Next overlay is showing, so that
    // overlay stays up; in every other case the controls overlay toggles.
    val onPlayerInteracted = {
        // 4 is the player's "ended" playback state
        if (playerDataState.playbackState != 4 || playerOverlayState != PlayerOverlayState.UpNext)
            onPlayerOverlayChanged(toggleControlsOverlayState(playerOverlayState))
    }
    when (playerType) {
        is PlayerType.LocalPlayer -> LocalPlayer(
            modifier = modifier,
            onItemClicked = onPlayerInteracted,
            lifecycle = lifecycle,
            player = playerType.player,
            isLandscape = isLandscape
        )
        is PlayerType.RemotePlayer -> RemotePlayer(
            modifier = modifier,
            imageUrl = imageUrl,
            onPlayerInteracted = onPlayerInteracted
        )
        else -> Unit
    }
}

/**
 * Controls becomes Hidden, and any other state, including UpNext, becomes Controls.
 */
private fun toggleControlsOverlayState(playerOverlayState: PlayerOverlayState) =
    if (playerOverlayState is PlayerOverlayState.Controls) PlayerOverlayState.Hidden else PlayerOverlayState.Controls
