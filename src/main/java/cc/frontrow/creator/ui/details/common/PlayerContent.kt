/*
 * Fills the list scaffold's player slot. Each invoke wraps a new MediaPlayerWithControlsContent,
 * built from the slot data, as movable content for the shared player frame. Trickplay and
 * cancel-up-next callbacks become PlayerControlAction values sent to the one action callback,
 * while up-next and ad taps go to their own callbacks.
 */
package cc.frontrow.creator.ui.details.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.ui.player.components.content.showMediaPlayerWithControls
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import content.PageItem
import controls.ListScaffoldSlot
import app.player.model.AdItem
import app.player.model.PlayerItem
import app.player.model.VideoItem

/**
 * The title is read from this screenContent, while the in-app message and overlay flag are read
 * from data.screenContent.
 */
class PlayerContent(
    private val screenContent: PlayerItem,
    private val onPlayerControlAction: (PlayerControlAction) -> Unit,
    private val onUpNextClick: (PageItem?) -> Unit,
    private val onAdClick: (AdItem?) -> Unit,
    private val scrubbingCache: SpriteSheetCacheManager,
) : ListScaffoldSlot {

    @Composable
    override fun invoke(
        mediaPlayer: MediaPlayerHost,
        showControls: Boolean,
        data: PlayerMovableContentData,
    ) {
        // showControls feeds hasSubContent, its inverse feeds showControlsOverlay, and it is also
        // the inner content's play flag. overlayEnabled is true only for a VideoItem with
        // trickplay, so an ended livestream gets false.
        showMediaPlayerWithControls(
            modifier = Modifier,
            hasSubContent = showControls,
            title = screenContent.title,
            showControlsOverlay = !showControls,
            movableContent = rememberComposableLambda(
                -1000133662,
                true,
                MediaPlayerWithControlsContent(data, showControls, mediaPlayer, scrubbingCache)
            ),
            onTrickplayReleased = { onPlayerControlAction(PlayerControlAction.TrickplayReleased) },
            onTrickplaySeek = { onPlayerControlAction(PlayerControlAction.TrickplaySeek) },
            onTrickplayReset = { onPlayerControlAction(PlayerControlAction.TrickplayReset) },
            mediaPlayer = mediaPlayer,
            cancelUpNextAction = { onPlayerControlAction(PlayerControlAction.CancelUpNext(data.upNext)) },
            upNext = onUpNextClick,
            inAppMessage = data.screenContent.inAppMessage,
            onAdClick = onAdClick,
            overlayEnabled = data.screenContent is VideoItem && (data.screenContent as VideoItem).trickplay != null,
        )
    }
}
