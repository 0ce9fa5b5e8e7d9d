/*
 * Builds the video player screen by handing the shared media player a video-specific controls
 * overlay. The caller's playerDataState supplies the video format, language format, caption
 * languages and playback speed for the settings. MediaPlayerWithControls calls the controls lambda
 * with the player, overlay state, action handler and cancel-timer callback, and these go straight
 * into VideoPlayerControlsOverlay. The function keeps no state of its own and recomposes from its
 * parameters.
 */
package cc.frontrow.creator.ui.player.components.content.video

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.media.entities.CastingState
import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.media.entities.PlayerType
import cc.frontrow.creator.ui.player.components.content.MediaPlayerWithControls
import cc.frontrow.creator.ui.player.components.controls.VideoPlayerControlsOverlay
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent

/**
 * Every callback defaults to a no-op, with casting off and CastingState.Unknown. playerType,
 * onNavUp, isFullScreen, playerDataState, playerTitle, upNext and shouldStartUpNext have no
 * defaults and must be passed.
 */
@Composable
public fun VideoPlayerComposable(
    modifier: Modifier = Modifier,
    playerType: PlayerType,
    onNavUp: () -> Unit,
    onCastClicked: () -> Unit = {},
    isCastAvailable: Boolean = false,
    castingState: CastingState = CastingState.Unknown,
    imageUrl: String? = null,
    isFullScreen: Boolean,
    playerDataState: PlayerDataState,
    playerTitle: String,
    onSettingsClick: () -> Unit = {},
    onVideoFormatSelected: (value: String) -> Unit = {},
    onAudioFormatSelected: (value: String) -> Unit = {},
    onPlaybackSpeedSelected: (value: Float) -> Unit = {},
    upNext: PlayerScreenContent.Recommendation?,
    onRecommendedVideoClicked: () -> Unit = {},
    onCaptionSelected: (value: String) -> Unit = {},
    shouldStartUpNext: Boolean,
) {
    // hasCaptionLanguages is recomputed each time the controls lambda runs, so an empty
    // availableCaptionLanguages list gives false and a list such as ["en"] gives true. The
    // overlay's onCancel is the timer callback from MediaPlayerWithControls, not a caller
    // parameter.
    MediaPlayerWithControls(
        modifier = modifier,
        playerDataState = playerDataState,
        playerType = playerType,
        isFullScreen = isFullScreen,
        imageUrl = imageUrl,
        controls = { player, playerOverlayState, onPlayerControlAction, onCancelTimer ->
            val hasCaptionLanguages = playerDataState.availableCaptionLanguages.isNotEmpty()
            VideoPlayerControlsOverlay(
                modifier = Modifier.fillMaxSize(),
                isFullScreen = isFullScreen,
                isCastAvailable = isCastAvailable,
                castingState = castingState,
                playerTitle = playerTitle,
                onPlayerControlAction = onPlayerControlAction,
                playerOverlayState = playerOverlayState,
                playerDataState = playerDataState,
                upNext = upNext,
                player = player,
                onRecommendedVideoClicked = onRecommendedVideoClicked,
                onCancel = onCancelTimer,
                hasCaptionLanguages = hasCaptionLanguages,
                shouldStartUpNext = shouldStartUpNext,
            )
        },
        onCastClicked = onCastClicked,
        onNavUp = onNavUp,
        onSettingsClick = onSettingsClick,
        playerVideoFormat = playerDataState.playerVideoFormat,
        playerLanguageFormat = playerDataState.playerLanguageFormat,
        availableCaptionLanguages = playerDataState.availableCaptionLanguages,
        onVideoFormatSelected = onVideoFormatSelected,
        onAudioFormatSelected = onAudioFormatSelected,
        onCaptionSelected = onCaptionSelected,
        onPlaybackSpeedSelected = onPlaybackSpeedSelected,
        playbackSpeed = playerDataState.playbackSpeed,
    )
}
