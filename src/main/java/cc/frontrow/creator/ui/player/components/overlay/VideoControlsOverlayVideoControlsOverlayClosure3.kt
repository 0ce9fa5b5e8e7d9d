/*
 * Stores the full argument list of a VideoControlsOverlay call in read-only fields and replays
 * that call on whatever composer invoke receives. Only the first flag word is altered on the way;
 * every other input, including the composable's own parameters, goes through as captured.
 */
package cc.frontrow.creator.ui.player.components.overlay

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui.player.entities.AdItem
import cc.frontrow.creator.ui.player.entities.PlayerControlAction
import cc.frontrow.creator.ui.player.entities.PlayerOverlayState
import upnext.UpNextRecommendation
import playercontrols.PlayerControlsOverlayAvailableFeatures

internal class VideoControlsOverlayVideoControlsOverlayClosure3(
    private val modifier: o_2,
    private val isFullscreen: Boolean,
    private val title: String,
    private val onPlayerControlAction: (PlayerControlAction) -> Unit,
    private val playerOverlayState: PlayerOverlayState,
    private val upNext: UpNextRecommendation,
    private val shouldStartUpNext: Boolean,
    private val mediaPlayer: MediaPlayer,
    private val currentPlayingAdItemView: AdItem,
    private val playerControlsOverlayAvailableFeatures: PlayerControlsOverlayAvailableFeatures,
    private val scrubberPosition: Long,
    private val includeSeekbarOffset: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, parentChanged: Int) {
        // Arguments are positional, so their order must match VideoControlsOverlay's parameter
        // list. parentChanged is never read. changed is ORed with 1, so 8 becomes 9 and 9 remains
        // 9; changed1 is passed to w_2.a0 untouched, and default is passed raw.
        VideoControlsOverlay(
            modifier,
            isFullscreen,
            title,
            onPlayerControlAction,
            playerOverlayState,
            upNext,
            shouldStartUpNext,
            mediaPlayer,
            currentPlayingAdItemView,
            playerControlsOverlayAvailableFeatures,
            scrubberPosition,
            includeSeekbarOffset,
            composer,
            w_2.a0(changed or 1),
            w_2.a0(changed1),
            default,
        )
    }
}
