/*
 * Keeps the arguments of one ContentStateHeaderComposable call so that the same call can be made
 * again with whichever composer invoke receives.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.state_header

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.functions.Function2

internal class ContentStateHeaderComposableContentStateHeaderComposableClosure2(
    private val modifier: o_2,
    private val size: ContentStateHeaderSize,
    private val data: ContentStateHeaderData,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<j_2, Int, Unit> {
    override operator fun invoke(composer: j_2, changed: Int) {
        // The stored changed value gets bit 0 set before w_2.b0, so a stored 4 goes in as 5, and
        // defaultMask is passed unchanged as mask0.
        ContentStateHeaderComposable(
            modifier = modifier,
            size = size,
            data = data,
            composer = composer,
            changed = w_2.b0(this.changed or 0x1),
            mask0 = defaultMask
        )
    }
}
