/*
 * Keeps every argument of one ControlsOverlay call, including the n_2 receiver scope, so that the
 * call can be run again with a composer supplied later. The call is made as an extension on that
 * stored scope. Each value is passed on as it is, except `changed`.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import androidx.compose.animation.n_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import androidx.media3.common.V_2

import z3.q_2
import q3.d_2

internal class ControlsOverlayControlsOverlayClosure2(
    private val scope: n_2,
    private val modifier: o_2,
    private val isFullscreen: Boolean,
    private val onPlayerControlAction: (q_2) -> Unit,
    private val playerDataState: d_2,
    private val title: String,
    private val player: V_2,
    private val currentRunningAd: z3.a_2,
    private val rollsPositions: List<Long>,
    private val playerControlsOverlayAvailableFeatures: y3.a_2,
    private val changed: Int,
    private val defaultMask: Int
) : (j_2, Int) -> Unit {
    /**
     * The Int parameter i is never read; the composer argument is the only new input to each call.
     */
    override fun invoke(composer: j_2, i: Int) {
        // `changed or 1` sets the lowest bit before w_2.b0 is applied, so 6 becomes 7 while 7
        // stays 7. defaultMask is passed on unchanged, so the same parameters fall back to their
        // defaults on every call.
        scope.ControlsOverlay(
            modifier = modifier,
            isFullscreen = isFullscreen,
            onPlayerControlAction = onPlayerControlAction,
            playerDataState = playerDataState,
            title = title,
            player = player,
            currentRunningAd = currentRunningAd,
            rollsPositions = rollsPositions,
            playerControlsOverlayAvailableFeatures = playerControlsOverlayAvailableFeatures,
            composer = composer,
            changed = w_2.b0(changed or 1),
            defaultMask = defaultMask
        )
    }
}
