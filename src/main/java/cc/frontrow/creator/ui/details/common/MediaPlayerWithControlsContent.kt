/*
 * Picks which player composable fills the box for the current screen content. The host calls
 * invoke with the box scope, overlay state and action listener, while the constructor supplies the
 * content snapshot, play flag, media player and sprite-sheet cache. Video items and ended
 * livestreams go to the on-demand player, which gets up-next, ad and scrubbing inputs. Every other
 * item goes to the live player, which gets none of these.
 */
package cc.frontrow.creator.ui.details.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import aspect.AspectRatioMode
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import controls.MediaPlayerControlsFunction
import membership.LivePlayerWithControls
import app.player.model.LivestreamItem
import player.PlayerOverlayState
import app.player.model.VideoItem
import videoplayer.VideoPlayerWithControls
import kotlin.time.Duration

/**
 * The data snapshot is fixed for each instance, so changed up-next, ad or content values reach the
 * player only through a new instance.
 */
class MediaPlayerWithControlsContent(
    private val data: PlayerMovableContentData,
    private val playWhenReady: Boolean,
    private val mediaPlayer: MediaPlayerHost,
    private val scrubbingCache: SpriteSheetCacheManager,
) : MediaPlayerControlsFunction {

    @Composable
    override fun invoke(
        scopeBox: BoxScope,
        playerState: PlayerOverlayState,
        maxDurationValue: Duration,
        showControls: Boolean,
        playerActionListener: (PlayerControlAction) -> Unit,
    ) {
        val screenContent = data.screenContent
        val upNext = data.upNext
        val currentPlayingAd = data.currentPlayingAd
        val shouldStartPlayingUpNextNext = data.shouldStartUpNext
        when {
            // Videos and livestreams that have ended use the on-demand player
            screenContent is VideoItem || (screenContent is LivestreamItem && screenContent.livestreamState == LivestreamState.ENDED) -> {
                // Trickplay is taken only from a VideoItem, so an ended livestream reaches this
                // player with null trickplay. maxDurationValue and shouldStartUpNext are used only
                // in this branch, and playWhenReady is passed on as isPlaying.
                VideoPlayerWithControls(
                    modifier = with(scopeBox) { Modifier.matchParentSize() },
                    title = screenContent.title,
                    aspectRatioMode = AspectRatioMode.Fit,
                    playerOverlayState = playerState,
                    maxDurationValue = maxDurationValue,
                    trickplay = (screenContent as? VideoItem)?.trickplay,
                    isPlaying = playWhenReady,
                    playerActionListener = playerActionListener,
                    mediaPlayer = mediaPlayer,
                    upNext = upNext,
                    shouldStartPlayingUpNextNext = shouldStartPlayingUpNextNext,
                    scrubbingCache = scrubbingCache,
                    currentPlayingAd = currentPlayingAd,
                )
            }
            else -> {
                // showControls is used only in this branch. The live player gets no up-next, ad,
                // duration or scrubbing cache inputs.
                LivePlayerWithControls(
                    modifier = with(scopeBox) { Modifier.matchParentSize() },
                    playWhenReady = playWhenReady,
                    showControls = showControls,
                    playerActionListener = playerActionListener,
                    mediaPlayer = mediaPlayer,
                    playerOverlayState = playerState,
                    title = screenContent.title,
                )
            }
        }
    }
}
