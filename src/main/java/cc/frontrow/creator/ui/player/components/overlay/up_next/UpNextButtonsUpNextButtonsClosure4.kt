/*
 * Holds the arguments of one UpNextButtons call so that invoking it with a composer calls
 * UpNextButtons again with the same modifier, callbacks and flags.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier

internal class UpNextButtonsUpNextButtonsClosure4(
    private val modifier: Modifier,
    private val onCancelTimer: () -> Unit,
    private val onPlayNextItem: () -> Unit,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer?, Int) -> Unit {
    override operator fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // The invoke parameter `$changed` is not used; the stored value, with its lowest bit set
        // by `or 1`, goes through w_2.a0 instead.
        UpNextButtons(
            modifier,
            onCancelTimer,
            onPlayNextItem,
            `$composer`,
            w_2.a0(this.`$changed` or 1),
            this.`$default`,
        )
    }
}
