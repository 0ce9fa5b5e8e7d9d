/*
 * Captures one VideoPlayerOverlay call's arguments and repeats the call on invoke, with the new p1
 * in place. p2 is ignored. The integer words are stored as given and adjusted only when the call
 * is repeated.
 */
package cc.frontrow.creator.ui.player.components.overlay

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

import c3.UpNextData

import cc.frontrow.creator.media.MediaPlayer

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import y3.PlayerControlsAvailableFeatures

import z3.PlayerControlAction
import z3.PlayerOverlayState
import z3.PlayingAdItemView

internal class VideoPlayerOverlayRecomposeOverlay(
    private val modifier: o_2,
    private val isFullscreen: Boolean,
    private val title: String,
    private val onPlayerControlAction: Function1<PlayerControlAction, Unit>,
    private val playerOverlayState: PlayerOverlayState,
    private val upNext: UpNextData?,
    private val onRecommendedVideoClicked: Function0<Unit>,
    private val onCancelTimer: Function0<Unit>,
    private val shouldStartUpNext: Boolean,
    private val mediaPlayer: MediaPlayer,
    private val currentPlayingAdItem: PlayingAdItemView,
    private val playerControlsOverlayAvailableFeatures: PlayerControlsAvailableFeatures,
    private val changed: Int,
    private val changed1: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    /**
     * Only changed gets bit 0 forced on, so 4 becomes 5 and 9 stays 9. changed1 goes through
     * w_2.b0 without change, and defaultBits is forwarded directly.
     */
    public override fun invoke(p1: j_2, p2: Int) {
        VideoPlayerOverlay(
            modifier,
            isFullscreen,
            title,
            onPlayerControlAction,
            playerOverlayState,
            upNext,
            onRecommendedVideoClicked,
            onCancelTimer,
            shouldStartUpNext,
            mediaPlayer,
            currentPlayingAdItem,
            playerControlsOverlayAvailableFeatures,
            p1,
            w_2.b0(changed or 1),
            w_2.b0(changed1),
            defaultBits
        )
    }
}
