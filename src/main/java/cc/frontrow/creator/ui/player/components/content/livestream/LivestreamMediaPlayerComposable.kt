/*
 * Renders the livestream player by handing MediaPlayerWithControls an overlay that draws
 * LivestreamControlsOverlay. The overlay keeps its own remembered live offset for display. That
 * offset follows playerData.liveOffset only when the two differ by at least three seconds. A seek
 * action sets it at once, before the action is passed on to the outer handler.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.common.util.Util

import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.media.entities.PlayerType
import cc.frontrow.creator.ui.player.components.content.MediaPlayerWithControls
import cc.frontrow.creator.ui.player.components.content.livestream.controls.LivestreamControlsOverlay
import cc.frontrow.creator.ui.player.entities.PlayerControlActions

import kotlinx.datetime.Instant

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Smallest gap at which the displayed offset jumps to the reported one. With 10s shown, a report
 * of 12s leaves 10s on screen, while 13s replaces it.
 */
private val smoothSeekFactor = 3.seconds

/**
 * Part of our Player when playing a Livestream.
 */
@Composable
public fun LivestreamMediaPlayerComposable(
    modifier: Modifier = Modifier,
    playerData: PlayerDataState,
    playerType: PlayerType,
    isFullScreen: Boolean,
    playerTitle: String,
    imageUrl: String?,
    startTime: Instant,
    onNavUp: () -> Unit = {},
) {

    MediaPlayerWithControls(
        modifier = modifier,
        playerData = playerData,
        playerType = playerType,
        isFullScreen = isFullScreen,
        imageUrl = imageUrl,
        onNavUp = onNavUp,
        overlayController = { _, overlayState, onPlayerControl, _ ->
            val liveOffsetForDisplay = remember {
                // This is seeded once when the overlay first composes, and a null offset counts as
                // zero.
                mutableStateOf(playerData.liveOffset ?: Duration.ZERO)
            }
            SideEffect {
                // This runs after every successful recomposition. Writing the state here causes
                // one more recomposition that carries the new value.
                if (((playerData.liveOffset ?: Duration.ZERO) - liveOffsetForDisplay.value).absoluteValue >= smoothSeekFactor) {
                    liveOffsetForDisplay.value = playerData.liveOffset ?: Duration.ZERO
                }
            }
            LivestreamControlsOverlay(modifier = Modifier.fillMaxSize(),
                overlayState = overlayState,
                playerTitle = playerTitle,
                isFullScreen = isFullScreen,
                onPlayerControl = {
                    if (it is PlayerControlActions.Seek) {
                        // The distance behind live is the total duration minus the target
                        // position. For example, a total of 60000 ms with a seek to 45000 ms gives
                        // 15 seconds. The display moves to the seek target immediately.
                        liveOffsetForDisplay.value = (playerData.totalDuration - it.timeMs).milliseconds
                    }
                    onPlayerControl(it)
                },
                playerData = playerData,
                liveOffset = liveOffsetForDisplay.value,
                startTime = startTime,
                shouldShowPlayControl = !Util.shouldShowPlayButton(playerType.player),
                castingState = playerData.castingState,
                isCastingAvailable = playerData.isCastingAvailable)

        },
    )
}
