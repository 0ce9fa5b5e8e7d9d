/*
 * Captures every argument of one AdViewOverlayComposable call so that invoke can repeat the call
 * with the same values on a new composer.
 */
package cc.frontrow.creator.ui.player.components.overlay

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import androidx.media3.common.U_2
import cc.frontrow.creator.ui.player.entities.AdItem
import playerstate.PlayerDataState

internal class VideoControlsOverlayAdViewOverlayComposableClosure2(
    private val modifier: o_2,
    private val player: U_2,
    private val playerDataState: PlayerDataState,
    private val currentPlayingAdItemView: AdItem,
    private val isFullscreen: Boolean,
    private val changed: Int,
    private val default: Int,
) : (j_2, Int) -> Unit {

    /**
     * parentChanged is ignored; changed is sent with its lowest bit set, so 6 becomes 7 and 7
     * stays 7, while default passes through unchanged.
     */
    override fun invoke(composer: j_2, parentChanged: Int) {
        AdViewOverlayComposable(
            modifier,
            player,
            playerDataState,
            currentPlayingAdItemView,
            isFullscreen,
            composer,
            w_2.a0(changed or 1),
            default,
        )
    }
}
