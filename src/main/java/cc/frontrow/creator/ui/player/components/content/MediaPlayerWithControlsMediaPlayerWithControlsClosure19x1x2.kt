/*
 * Dispatches each player control action to the media3 player, to UI callbacks or to Compose state.
 * Every action first stamps the interaction time, then one branch of the when runs. Transport
 * actions call the player directly. Fullscreen and navigation actions pick a callback from the
 * isFullScreen value captured at construction, so an instance does not see later changes to it.
 * Cast, settings and captions actions open dialogs or set sheet flags.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.media.entities.shouldShowChooser
import cc.frontrow.creator.ui.player.entities.PlayerControlActions
import cc.frontrow.creator.ui.player.entities.PlayerOverlayState

internal class MediaPlayerWithControlsMediaPlayerWithControlsClosure19x1x2(
    private val player: Player,
    private val playerDataState: PlayerDataState,
    private val isFullScreen: Boolean,
    private val exitFullscreen: () -> Unit,
    private val enterFullscreen: () -> Unit,
    private val onNavUp: () -> Unit,
    private val onCastClicked: () -> Unit,
    private val activity: AppCompatActivity,
    private val onSettingsClick: () -> Unit,
    private val lastControlInteractionTime: MutableLongState,
    private val playerOverlayState: MutableState<PlayerOverlayState>,
    private val shouldShowSettingsSheet: MutableState<Boolean>,
    private val shouldShowCaptionsSheet: MutableState<Boolean>
) : (PlayerControlActions) -> Unit {
    override fun invoke(playerControlActions: PlayerControlActions) {
        // Record the time of this control interaction
        lastControlInteractionTime.longValue = System.currentTimeMillis()
        when (playerControlActions) {
            is PlayerControlActions.Replay -> {
                player.seekBack()
                // Unlike Forward, Replay also forces the overlay back to the controls view.
                playerOverlayState.value = PlayerOverlayState.Controls
            }

            is PlayerControlActions.Forward -> {
                player.seekForward()
            }

            is PlayerControlActions.PauseToggle -> {
                when {
                    // The error case is checked first, so a failed player is retried rather than
                    // paused or resumed, whatever isPlaying reports.
                    player.playerError != null -> {
                        // Player is in error state. Retry.
                        player.seekToDefaultPosition()
                        player.prepare()
                    }

                    player.isPlaying -> {
                        player.pause()
                    }

                    // The ended check reads playbackState from the playerDataState snapshot, not
                    // from the player, so it relies on that snapshot being current.
                    !player.isPlaying && playerDataState.playbackState == Player.STATE_ENDED -> {
                        // Player is in ended state. Seek to start.
                        player.seekTo(0L)
                        player.playWhenReady = true
                    }

                    else -> {
                        player.play()
                    }
                }
            }

            is PlayerControlActions.Seek -> {
                player.seekTo(playerControlActions.timeMs)
            }

            is PlayerControlActions.FullScreenToggle -> {
                if (isFullScreen) exitFullscreen.invoke() else enterFullscreen.invoke()
            }

            is PlayerControlActions.NavUp -> {
                // In fullscreen, navigating up leaves fullscreen first instead of leaving the
                // screen.
                if (isFullScreen) exitFullscreen.invoke() else onNavUp.invoke()
            }

            is PlayerControlActions.Cast -> {
                onCastClicked()
                // The chooser flag is read from the current casting state after the onCastClicked
                // callback has already run.
                activity.showCastingDialog(playerDataState.castingState.shouldShowChooser())
            }

            is PlayerControlActions.Settings -> {
                onSettingsClick()
                shouldShowSettingsSheet.value = true
            }

            // Captions only opens its sheet; unlike Settings, it calls no external callback first.
            PlayerControlActions.Captions -> shouldShowCaptionsSheet.value = true
        }
    }
}
