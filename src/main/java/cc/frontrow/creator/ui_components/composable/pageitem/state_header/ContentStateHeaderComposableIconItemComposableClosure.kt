/*
 * Keeps the arguments of one IconItemComposable call so that the call can be repeated with
 * whichever composer invoke is given.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.state_header

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.functions.Function2

internal class ContentStateHeaderComposableIconItemComposableClosure(
    private val modifier: o_2,
    private val metrics: IconItemMetrics,
    private val item: IconItem,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<j_2, Int, Unit> {
    override operator fun invoke(composer: j_2, changed: Int) {
        // The stored changed value gets bit 0 set before w_2.b0, for example 6 becomes 7, and
        // defaultMask goes through unchanged as mask0.
        IconItemComposable(
            modifier = modifier,
            metrics = metrics,
            item = item,
            composer = composer,
            changed = w_2.b0(this.changed or 0x1),
            mask0 = defaultMask
        )
    }
}
