/*
 * Serves as the player's single control callback: each PlayerControlAction first has its button
 * click tracked, then is routed by type to the PlaybackController, to one of the injected
 * callbacks, or to the shared Compose states. Seeks clamp the target between zero and the known
 * duration before calling seekToCurrentItem. The shared states are playbackState, which is set to
 * Reset on backward skip, restart and replay; interactionTimer, which is stamped with wall-clock
 * millis after seeks and GoLive; and overlayState, which is copied to open sheets. The playerState
 * value is only read here, for the play state and casting state.
 */
package cc.frontrow.creator.ui.player.components.content

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import app.player.model.Cast
import app.player.model.GoLive
import app.player.model.NextEpisode
import app.player.model.OpenCaptions
import app.player.model.OpenSettings
import app.player.model.Paused
import app.player.model.PlayPause
import app.player.model.PlaybackState
import app.player.model.PlayerControlAction
import app.player.model.Replay
import app.player.model.Reset
import app.player.model.Retry
import app.player.model.SkipBackward
import app.player.model.SkipForward
import app.player.model.ToggleFullscreen
import app.player.model.ToggleMute
import cc.frontrow.creator.components.composable.PlayerSheetsState
import cc.frontrow.creator.media.ExpandedControlsActivity
import playback.PlaybackController
import player.CastingState
import player.PlaybackProgress
import tracking.trackButtonClick

/**
 * A class to handle all control actions of the player.
 */
class PlayerActionHandler(
    val playbackController: PlaybackController,
    val isFullscreen: Boolean,
    val onEnterFullscreen: () -> Unit,
    val onExitFullscreen: () -> Unit,
    val onNextEpisode: () -> Unit,
    val onCastRequested: () -> Unit,
    val activity: Activity,
    val onClose: () -> Unit,
    val onRetry: () -> Unit,
    val analytics: AnalyticsTracker,
    val playbackState: MutableState<PlaybackState>,
    val interactionTimer: MutableLongState,
    val playerState: MutableState<PlaybackProgress>,
    val overlayState: MutableState<PlayerSheetsState>
) : (PlayerControlAction) -> Unit {
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun invoke(action: PlayerControlAction) {
        // Tracking runs before dispatch for any action with a non-null buttonName, so a click is
        // logged even when its branch does nothing, such as Cast from a non-FragmentActivity.
        action.buttonName?.let { button ->
            trackButtonClick(analytics, button)
        }

        val player = playbackController

        when (action) {
            is SkipBackward -> {
                // Example: with the position at 30000 ms and an increment of 10000, the target is
                // 20000; from 4000 it is -6000, which the coerceAtLeast below turns into 0.
                var seekPosition = -player.seekBackIncrement + player.currentPosition
                val maxPosition = player.duration

                // -9223372036854775807L marks an unknown duration
                if (maxPosition != -9223372036854775807L) {
                    // The upper clamp applies only when the duration is known; with the marker
                    // value, the target has no upper bound.
                    seekPosition = minOf(seekPosition, maxPosition)
                }
                // 11: seek back command
                player.seekToCurrentItem(11, seekPosition.coerceAtLeast(0L))
                // Only the backward skip resets playbackState; the forward skip leaves it
                // unchanged.
                playbackState.value = Reset
                interactionTimer.longValue = System.currentTimeMillis()
            }

            is SkipForward -> {
                // Example: with a duration of 60000, a position of 55000 and an increment of
                // 10000, the target of 65000 is clamped to 60000.
                var seekPosition = player.seekForwardIncrement + player.currentPosition
                val maxPosition = player.duration

                if (maxPosition != -9223372036854775807L) {
                    seekPosition = minOf(seekPosition, maxPosition)
                }
                // 12: seek forward command
                player.seekToCurrentItem(12, seekPosition.coerceAtLeast(0L))
                interactionTimer.longValue = System.currentTimeMillis()
            }

            is PlayPause -> {
                // The error check comes first, so a failed player is re-prepared at its current
                // item instead of having playWhenReady toggled.
                if (player.playerError != null) {
                    // Move out of error state and start loading.
                    player.seekTo(player.currentMediaItemIndex, -9223372036854775807L, false)
                    player.prepare()
                } else if (player.playWhenReady) {
                    // Pausing only clears playWhenReady; the position is kept.
                    player.playWhenReady = false
                } else if (!player.playWhenReady && playerState.value.playState == 4) {
                    // Playback has ended (state 4): restart from the beginning.
                    player.seekToCurrentItem(5, 0L)
                    player.playWhenReady = true
                    playbackState.value = Reset
                } else {
                    // Reached when playWhenReady is false and the play state is not 4; playback
                    // resumes from the current position.
                    player.playWhenReady = true
                }
            }

            is ToggleFullscreen -> {
                if (isFullscreen) {
                    onEnterFullscreen()
                } else {
                    onExitFullscreen()
                }
            }

            is NextEpisode -> {
                if (isFullscreen) {
                    onEnterFullscreen()
                } else {
                    onNextEpisode()
                }
            }

            is Cast -> {
                onCastRequested()

                // Present the MediaRouteChooserDialog or ExpandedControlsActivity directly if
                // the activity is a FragmentActivity.
                if (activity is FragmentActivity) {
                    // The route chooser opens only when there is no session (Idle or
                    // Disconnected); while connecting, connected or disconnecting, the expanded
                    // controls open instead.
                    val showRouteChooser = when (playerState.value.castingState) {
                        CastingState.Connecting,
                        CastingState.Connected,
                        CastingState.Disconnecting -> false

                        CastingState.Idle,
                        CastingState.Disconnected -> true
                    }
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    if (showRouteChooser) {
                        val mediaRouteChooserDialogFragment = androidx.mediarouter.app.f()
                        // The list holds the remote playback category once and is stored in the
                        // bundle under "controlCategories" before both are passed to the fragment.
                        val controlCategories = ArrayList<String>()
                        if (!controlCategories.contains("android.media.intent.category.REMOTE_PLAYBACK")) {
                            controlCategories.add("android.media.intent.category.REMOTE_PLAYBACK")
                        }
                        val bundle = Bundle()
                        bundle.putStringArrayList("controlCategories", controlCategories)
                        mediaRouteChooserDialogFragment.k(l2.v_2(bundle, controlCategories))
                        transaction.add(mediaRouteChooserDialogFragment, "MediaRouteChooserDialogFragment")
                        transaction.commit()
                    } else {
                        val intent = Intent(activity, ExpandedControlsActivity::class.java)
                        // The intent is launched with FLAG_ACTIVITY_NEW_TASK on the current
                        // activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }
                }
            }

            is OpenSettings -> {
                // onClose runs before the settings flag is raised.
                onClose()
                // copy keeps every other sheet flag as it was and only turns showSettings on.
                overlayState.value = overlayState.value.copy(showSettings = true)
            }

            OpenCaptions -> {
                overlayState.value = overlayState.value.copy(showCaptions = true)
            }

            GoLive -> {
                player.seekToCurrentItem(5, -9223372036854775807L)
                // Playback is resumed only if it is paused; this branch never pauses.
                if (!player.playWhenReady) {
                    player.playWhenReady = true
                }

                interactionTimer.longValue = System.currentTimeMillis()
            }

            ToggleMute -> {
                // Any nonzero volume, such as 0.4f, is muted to 0f, and unmuting always restores
                // 1f rather than the earlier level.
                if (player.volume == 0f) {
                    player.volume = 1f
                } else {
                    player.volume = 0f
                }
            }

            Replay -> {
                // Replay only sets playbackState to Reset; no seek is issued here.
                playbackState.value = Reset
            }

            Retry -> {
                // Retry is passed entirely to the callback, unlike PlayPause in the error state,
                // which re-prepares the player directly.
                onRetry()
            }
        }
    }
}
