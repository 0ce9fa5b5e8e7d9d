/*
 * Chooses what an animated overlay shows from playerOverlayState. UpNextOverlayState shows
 * UpNextOverlay when upNext is present and PlayerControls otherwise. RollsOverlayState shows
 * PlayerControls with roll positions, and any other state calls nothing. The packed integers dirty
 * and dirty1 have bit ranges shifted into the flag word each child call receives. The state
 * holders are read through .value only inside the branches that use them. Each branch opens g0
 * with its own key and closes with v(false), inner pairs first.
 */
package cc.frontrow.creator.ui.player.components.overlay

import M7.n_2

import androidx.compose.animation.n_2 as AnimatedVisibilityScope
import androidx.compose.foundation.g
import androidx.compose.material3.O_2
import androidx.compose.material3.Q_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.graphics.A_2
import androidx.compose.ui.l_2
import androidx.compose.ui.platform.d0_2
import androidx.media3.common.V_2

import c3.UpNextData

import cc.frontrow.creator.ui.player.components.overlay.controls.PlayerControls
import cc.frontrow.creator.ui.player.components.overlay.up_next.UpNextOverlay
import cc.frontrow.creator.ui_components.theme.a_2 as ThemeColors

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import q3.d_2

import y3.PlayerControlsAvailableFeatures

import z3.PlayerControlAction
import z3.PlayerOverlayState
import z3.RollsOverlayState
import z3.UpNextOverlayState

/**
 * dirty and dirty1 are bit-packed words. Their bits are moved, not read as numbers, so the masks
 * in the calls below depend on their layout.
 */
internal class VideoPlayerOverlayAnimatedContent(
    private val playerOverlayState: PlayerOverlayState,
    private val upNext: UpNextData?,
    private val onRecommendedVideoClicked: Function0<Unit>,
    private val onCancelTimer: Function0<Unit>,
    private val isFullscreen: Boolean,
    private val shouldStartUpNext: Boolean,
    private val dirty: Int,
    private val onPlayerControlAction: Function1<PlayerControlAction, Unit>,
    private val title: String,
    private val player: V_2,
    private val playerControlsOverlayAvailableFeatures: PlayerControlsAvailableFeatures,
    private val dirty1: Int,
    private val playerDataState: S0_2,
    private val rollsPositions: S0_2,
) : Lambda<Unit>(3), n_2 {
    public override fun invoke(p1: AnimatedVisibilityScope, p2: j_2, p3: Int) {
        val videoTitleEntryState = androidx.compose.runtime.q_2.a
        // An up-next state without upNext data falls back to the plain controls rather than
        // showing an empty panel.
        if (playerOverlayState is UpNextOverlayState) {
            val composer = p2 as p_2
            composer.g0(1901118038)
            if (upNext != null) {
                composer.g0(1901118076)
                // Only this branch takes its colour from ThemeColors.t; both controls branches use
                // ThemeColors.s. In each branch d0_2.s then tags the result with the string shown.
                val testTag = d0_2.s(g.e(l_2.a, ThemeColors.t(composer.l(Q_2.a) as O_2), A_2.a), "Up Next")
                val upNext = upNext
                val onRecommendedVideoClicked = onRecommendedVideoClicked
                val cancelTimer = onCancelTimer
                val isFullscreen = isFullscreen
                val shouldStartUpNext2 = shouldStartUpNext
                // i2 is dirty shifted right by 12. Dirty bits 19-21 land at bits 7-9 and bits
                // 22-24 at bits 10-12, so dirty bit 19 becomes 128. Dirty bits 4-6 move to 13-15,
                // bits 25-27 move to 16-18, and bit 6 (64) is always set.
                val i2 = dirty shr 12
                UpNextOverlay(
                    testTag,
                    upNext,
                    onRecommendedVideoClicked,
                    cancelTimer,
                    isFullscreen,
                    shouldStartUpNext2,
                    composer,
                    i2 and 7168 or 64 or (i2 and 896) or ((dirty shl 9) and 57344) or ((dirty shr 9) and 458752),
                    0
                )
                composer.v(false)
            } else {
                composer.g0(1901118629)
                val testTag2 = d0_2.s(g.e(l_2.a, ThemeColors.s(composer.l(Q_2.a) as O_2), A_2.a), "Controls")
                val isFullscreen2 = isFullscreen
                val onPlayerControlAction = onPlayerControlAction
                // The value is read just before the call. If it is not a d_2, the cast throws
                // ClassCastException.
                val evaluateMediaPath = playerDataState.value
                PlayerControls(
                    p1,
                    testTag2,
                    isFullscreen2,
                    onPlayerControlAction,
                    evaluateMediaPath as d_2,
                    title,
                    player,
                    null,
                    null,
                    playerControlsOverlayAvailableFeatures,
                    composer,
                    (dirty1 shl 24) and 1879048192 or 2129928 or ((dirty shl 9) and 458752) or ((dirty shl 3) and 896) or (dirty and 7168),
                    192
                )
                composer.v(false)
            }
            composer.v(false)
        } else if (playerOverlayState is RollsOverlayState) {
            val composer = p2 as p_2
            composer.g0(1901119309)
            val testTag3 = d0_2.s(g.e(l_2.a, ThemeColors.s(composer.l(Q_2.a) as O_2), A_2.a), "Controls")
            val isFullscreen3 = isFullscreen
            val onPlayerControlAction2 = onPlayerControlAction
            val evaluateMediaPath2 = playerDataState.value
            // The roll positions are cast to List<*> and fill the ninth argument, which the
            // up-next fallback leaves null.
            val evaluateMediaPath3 = rollsPositions.value
            PlayerControls(
                p1,
                testTag3,
                isFullscreen3,
                onPlayerControlAction2,
                evaluateMediaPath2 as d_2,
                title,
                player,
                null,
                evaluateMediaPath3 as List<*>,
                playerControlsOverlayAvailableFeatures,
                composer,
                (dirty1 shl 24) and 1879048192 or 136347656 or ((dirty shl 9) and 458752) or ((dirty shl 3) and 896) or (dirty and 7168),
                64
            )
            composer.v(false)
        } else {
            // Any other overlay state opens and closes an empty group with its own key, so nothing
            // else is called.
            val composer = p2 as p_2
            composer.g0(1901119878)
            composer.v(false)
        }
    }
}
