/*
 * Draws the player's control overlay, which fades in and out with the overlay state and shows
 * either an up-next recommendation panel or the regular control layout. The regular layout stacks
 * three bars, top, center and bottom, in one Box over a translucent scrim. The bars' callbacks are
 * built from the single onPlayerControlAction lambda. The play/pause flag is read straight from
 * the media3 Player, and the buffering, error and progress data come from playerDataState.
 */
package cc.frontrow.creator.ui.player.components.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import cc.frontrow.creator.media.entities.CastingState
import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.ui.player.components.controls.up_next.PlayerOverlayUpNext
import cc.frontrow.creator.ui.player.entities.PlayerControlActions
import cc.frontrow.creator.ui.player.entities.PlayerOverlayState
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral550
import cc.frontrow.creator.ui_components.theme.overlay90
import cc.frontrow.creator.ui_components.theme.verticalGradientBottom
import cc.frontrow.creator.ui_components.theme.verticalGradientTop

/**
 * A state of PlayerOverlayState.UpNext with a null upNext does not hide the overlay; it falls
 * through to the regular controls. Only Hidden removes the overlay.
 */
@Composable
fun VideoPlayerControlsOverlay(
    modifier: Modifier = Modifier,
    isFullscreen: Boolean,
    isCastAvailable: Boolean,
    castingState: CastingState,
    title: String,
    onPlayerControlAction: (PlayerControlActions) -> Unit = VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure,
    playerDataState: PlayerDataState,
    playerOverlayState: PlayerOverlayState,
    upNext: PlayerScreenContent.Recommendation?,
    player: Player,
    onRecommendedVideoClicked: () -> Unit = VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure2,
    onCancelTimer: () -> Unit = VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure3,
    hasCaptions: Boolean,
    shouldStartUpNext: Boolean,
) {
    // Every state other than Hidden counts as visible, so switching between UpNext and the
    // controls swaps the content without fading. AnimatedVisibility keeps the content composed
    // while fadeOut runs, so the last branch shown stays on screen until the fade ends.
    AnimatedVisibility(
        visible = playerOverlayState != PlayerOverlayState.Hidden,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Both conditions must hold. The smart cast of upNext to non-null is what allows it to be
        // passed to PlayerOverlayUpNext.
        if (playerOverlayState is PlayerOverlayState.UpNext && upNext != null) {
            // This local shadows the function's modifier parameter. The caller's modifier is
            // already applied to AnimatedVisibility, so the panel gets only the overlay
            // background.
            val modifier = Modifier.background(MaterialTheme.colorScheme.overlay90)
            PlayerOverlayUpNext(
                modifier,
                upNext,
                onRecommendedVideoClicked,
                onCancelTimer,
                isFullscreen,
                shouldStartUpNext,
            )
        } else {
            // The scrim dims the video at 60% alpha. The gradients added below darken the top and
            // bottom bars further so their controls stand out.
            Box(
                modifier = Modifier.background(MaterialTheme.colorScheme.neutral500.copy(alpha = .6f)),
            ) {
                // Both gradients come from the same theme colour, so the top and bottom bars are
                // shaded alike.
                val verticalGradientColors = MaterialTheme.colorScheme.neutral550
                val topGradient = Modifier.background(
                    brush = verticalGradientTop(verticalGradientColors),
                )
                val bottomGradient = Modifier.background(
                    brush = verticalGradientBottom(verticalGradientColors),
                )

                // The arguments are positional, so their order must match PlayerControlsTop's
                // parameter list exactly.
                PlayerControlsTop(
                    Modifier
                        .align(Alignment.TopStart)
                        .fillMaxWidth()
                        .then(topGradient),
                    remember(onPlayerControlAction) {
                        // Each remember is keyed on onPlayerControlAction. Passing the same
                        // callback instance reuses the wrapper from the last composition, and a
                        // new instance rebuilds it.
                        VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x1x1(onPlayerControlAction)
                    },
                    remember(onPlayerControlAction) {
                        VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x2x1(onPlayerControlAction)
                    },
                    isCastAvailable,
                    castingState,
                    title,
                )
                // The second argument negates Util.shouldShowPlayButton. That flag is false when
                // the player is idle or ended, when playWhenReady is false, or when playback is
                // suppressed. In every other case it is true, and the center shows a pause state.
                PlayerControlsCenter(
                    Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(.7f),
                    !Util.shouldShowPlayButton(player),
                    remember(onPlayerControlAction) {
                        VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x3x1(onPlayerControlAction)
                    },
                    remember(onPlayerControlAction) {
                        VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x4x1(onPlayerControlAction)
                    },
                    remember(onPlayerControlAction) {
                        VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x5x1(onPlayerControlAction)
                    },
                    playerDataState.playbackState,
                    playerDataState.error,
                    isFullscreen,
                    true,
                )
                // The bottom bar gets its own vertical slide through animateEnterExit, on top of
                // the parent's fade. The slide offsets come from the two closure values. In
                // fullscreen the bar spans 90% of the width, and otherwise it spans the full
                // width.
                PlayerControlsBottom(
                    Modifier
                        .then(bottomGradient)
                        .align(Alignment.BottomCenter)
                        .animateEnterExit(
                            enter = slideInVertically(
                                initialOffsetY = VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x6,
                            ),
                            exit = slideOutVertically(
                                targetOffsetY = VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x7,
                            ),
                        )
                        .then(if (isFullscreen) Modifier.fillMaxWidth(.9f) else Modifier.fillMaxWidth()),
                    remember(onPlayerControlAction) {
                        VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x8x1(onPlayerControlAction)
                    },
                    isFullscreen,
                    remember(onPlayerControlAction) {
                        VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x9x1(onPlayerControlAction)
                    },
                    remember(onPlayerControlAction) {
                        VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x10x1(onPlayerControlAction)
                    },
                    remember(onPlayerControlAction) {
                        VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x11x1(onPlayerControlAction)
                    },
                    playerDataState,
                    VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x12(player),
                    !Util.shouldShowPlayButton(player),
                    hasCaptions,
                    remember(onPlayerControlAction) {
                        // The last argument is true only when castingState is exactly
                        // CastingState.Connected. Every other casting state passes false.
                        VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x13x1(onPlayerControlAction)
                    },
                    castingState == CastingState.Connected,
                )
            }
        }
    }
}
