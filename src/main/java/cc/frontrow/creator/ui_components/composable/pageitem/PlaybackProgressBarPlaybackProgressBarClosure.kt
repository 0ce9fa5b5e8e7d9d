/*
 * Calls PlaybackProgressBar again with the modifier, fraction and flags captured at construction.
 * changedFlags is passed with bit 1 set through w_2.b0, and defaultFlags is passed unchanged.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

internal class PlaybackProgressBarPlaybackProgressBarClosure(
    private val modifier: o_2,
    private val playbackProgressFraction: Float,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<j_2, Int, Unit> {
    /**
     * The changed argument is ignored; only the flags captured at construction reach
     * PlaybackProgressBar.
     */
    override fun invoke(composer: j_2, changed: Int) {
        PlaybackProgressBar(
            modifier,
            playbackProgressFraction,
            composer,
            w_2.b0(changedFlags or 1),
            defaultFlags
        )
    }
}
