/*
 * Captures every argument of one UpNextOverlay call, including the recommendation, both callbacks
 * and the isLandscape and shouldStartUpNext flags, so that invoking it with a composer calls
 * UpNextOverlay again with the same values.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import recommendation.UpNextRecommendation

internal class UpNextOverlayUpNextOverlayClosure4(
    private val modifier: Modifier,
    private val upNextRecommendation: UpNextRecommendation,
    private val onPlayNextItem: () -> Unit,
    private val onCancelTimer: () -> Unit,
    private val isLandscape: Boolean,
    private val shouldStartUpNext: Boolean,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer?, Int) -> Unit {
    override operator fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Arguments go in the order they were stored; the invoke parameter `$changed` is ignored
        // in favour of the stored flags with bit 1 set, passed through w_2.a0.
        UpNextOverlay(
            modifier,
            upNextRecommendation,
            onPlayNextItem,
            onCancelTimer,
            isLandscape,
            shouldStartUpNext,
            `$composer`,
            w_2.a0(this.`$changed` or 1),
            this.`$default`,
        )
    }
}
