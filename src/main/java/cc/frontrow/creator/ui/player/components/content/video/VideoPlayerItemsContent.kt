/*
 * Groups the inputs for the video player items: an up-next recommendation, whether to start it,
 * player state, orientation and a Compose modifier.
 */
package cc.frontrow.creator.ui.player.components.content.video

import androidx.compose.ui.Modifier
import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent

/**
 * Only isLandscape has no default, so every caller must pass the orientation.
 */
data class VideoPlayerItemsContent(
    val upNext: PlayerScreenContent.Recommendation? = null,
    val shouldStartUpNext: Boolean = false,
    val playerData: PlayerDataState = PlayerDataState(),
    val isLandscape: Boolean,
    val modifier: Modifier = Modifier
)
