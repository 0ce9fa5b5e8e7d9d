/*
 * Draws the livestream player's control overlay as a dimmed layer with a gradient-backed top bar,
 * a centred playback cluster and a bottom bar for live position and fullscreen. Visibility depends
 * only on the overlay state. Every button callback is built from the single onPlayerControl lambda
 * and remembered against it, so the child controls get the same callback objects across
 * recompositions. Playback data, casting state and live timing pass straight through to the
 * children, and a Connected cast also hides fast-forward and sets the casting flag.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import cc.frontrow.creator.media.entities.CastingState
import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.ui.player.components.controls.PlayerControlsCenter
import cc.frontrow.creator.ui.player.components.controls.PlayerControlsTop
import cc.frontrow.creator.ui.player.entities.PlayerControlActions
import cc.frontrow.creator.ui.player.entities.PlayerOverlayState
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral550
import cc.frontrow.creator.ui_components.theme.verticalGradientBottom
import cc.frontrow.creator.ui_components.theme.verticalGradientTop
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The caller supplies all player state, and onPlayerControl defaults to a no-op so previews and
 * static hosts can leave it out.
 */
@Composable
fun LivestreamControlsOverlay(
    modifier: Modifier = Modifier,
    playerOverlayState: PlayerOverlayState,
    playerTitle: String,
    isFullscreen: Boolean,
    onPlayerControl: (PlayerControlActions) -> Unit = {},
    playerDataState: PlayerDataState,
    liveOffset: Duration,
    startTime: Instant,
    showPause: Boolean,
    castingState: CastingState,
    isCastAvailable: Boolean,
) {
    // Any state other than Hidden shows the overlay, and the whole overlay fades in and out. This
    // wrapper also provides the AnimatedVisibility scope that the bottom bar's animateEnterExit
    // requires, so that modifier cannot be used without it.
    AnimatedVisibility(
        visible = playerOverlayState != PlayerOverlayState.Hidden,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Dims the video underneath with neutral500 at 60% alpha. TopStart is only the default
        // alignment, because each child sets its own alignment inside the Box.
        Box(
            modifier = Modifier.background(
                MaterialTheme.colorScheme.neutral500.copy(alpha = 0.6f),
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both gradient brushes come from the same neutral550 colour, so changing that colour
            // retints the top and bottom bars together.
            val neutral550 = MaterialTheme.colorScheme.neutral550
            val topBrush = neutral550.verticalGradientTop()
            val bottomBrush = neutral550.verticalGradientBottom()

            // -- Top controls
            val topGradientModifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .background(topBrush)
            // Both callbacks are remembered with onPlayerControl as the key. New wrappers are
            // created only when the caller passes a different lambda instance, which spares
            // PlayerControlsTop needless recompositions.
            PlayerControlsTop(
                modifier = topGradientModifier,
                onPlayerControl = remember(onPlayerControl) {
                    LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x1x1(onPlayerControl)
                },
                onSettingsClicked = remember(onPlayerControl) {
                    LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x2x1(onPlayerControl)
                },
                isCastAvailable = isCastAvailable,
                castingState = castingState,
                playerTitle = playerTitle,
            )

            // -- Center controls
            val centerModifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(0.7f)
            // Takes 70% of the width around the centre. Fast-forward is hidden only while casting
            // is Connected, so Unknown or any other casting state still shows it.
            PlayerControlsCenter(
                modifier = centerModifier,
                showPause = showPause,
                onReplayClicked = remember(onPlayerControl) {
                    LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x3x1(onPlayerControl)
                },
                onPlayPauseClicked = remember(onPlayerControl) {
                    LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x5x1(onPlayerControl)
                },
                onForwardClicked = remember(onPlayerControl) {
                    LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x4x1(onPlayerControl)
                },
                playbackState = playerDataState.playbackState,
                error = playerDataState.error,
                isFullscreen = isFullscreen,
                isFastForwardButtonVisible = castingState != CastingState.Connected,
            )

            // -- Bottom controls
            val bottomModifier = contentModifier(Modifier.background(bottomBrush))
                .align(Alignment.BottomCenter)
                .animateEnterExit(
                    enter = slideInVertically(
                        initialOffsetY = LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x6,
                    ),
                    exit = slideOutVertically(
                        targetOffsetY = LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x7,
                    ),
                )
            // Besides the overlay's fade, the bottom bar slides vertically on enter and exit
            // through animateEnterExit. totalDuration is read as milliseconds, so a value of 90000
            // becomes a 90-second Duration. isCasting is true only for CastingState.Connected.
            LivestreamPlayerControlsBottom(
                modifier = bottomModifier,
                isFullscreen = isFullscreen,
                onFullscreenClicked = remember(onPlayerControl) {
                    LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x8x1(onPlayerControl)
                },
                liveStartTime = startTime,
                liveOffset = liveOffset,
                duration = playerDataState.totalDuration.milliseconds,
                isPlaying = playerDataState.isPlaying,
                onPlayerControl = remember(onPlayerControl) {
                    LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x9x1(onPlayerControl)
                },
                onBufferingClicked = remember(onPlayerControl) {
                    LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x10x1(onPlayerControl)
                },
                isCasting = castingState == CastingState.Connected,
            )
        }
    }
}

/**
 * Renders the overlay at 16:9. The Controls state makes it visible, Unknown casting keeps
 * fast-forward visible with isCasting false, and the default no-op onPlayerControl makes every tap
 * do nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewControls() {
    LivestreamControlsOverlay(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        playerOverlayState = PlayerOverlayState.Controls,
        startTime = Clock.System.now(),
        liveOffset = Duration.ZERO,
        playerTitle = "player title",
        isFullscreen = false,
        showPause = false,
        playerDataState = PlayerDataState(),
        castingState = CastingState.Unknown,
        isCastAvailable = false,
    )
}
