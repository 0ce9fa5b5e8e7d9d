/*
 * Stores the arguments of one UpNextProgressbar call so that invoking it with a composer calls
 * UpNextProgressbar again with the same modifier, callback, orientation and flags.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier

internal class UpNextProgressbarUpNextProgressbarClosure4(
    private val modifier: Modifier,
    private val onTimerFinished: () -> Unit,
    private val isLandscape: Boolean,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer?, Int) -> Unit {
    override operator fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // UpNextProgressbar takes the flags and composer before modifier, onTimerFinished and
        // isLandscape, so argument order differs from the other stored calls.
        UpNextProgressbar(
            w_2.a0(this.`$changed` or 1),
            this.`$default`,
            `$composer`,
            modifier,
            onTimerFinished,
            isLandscape,
        )
    }
}
