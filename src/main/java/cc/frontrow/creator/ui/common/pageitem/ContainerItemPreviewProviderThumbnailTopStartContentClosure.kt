package cc.frontrow.creator.ui.common.pageitem

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

// Restarts the top-start thumbnail content of a preview provider when it recomposes.
internal class ContainerItemPreviewProviderThumbnailTopStartContentClosure(
    private val provider: a_2,
    private val modifier: o_2,
    private val item: Any?,
    private val changed: Int
) : (j_2?, Int) -> Unit {
    /**
     * Uses the captured flags with bit 0 forced on, not changedFlags; modifier and item are passed
     * back unchanged so the restart matches the first call.
     */
    override fun invoke(composer: j_2?, changedFlags: Int) {
        provider.i(
            modifier,
            item,
            composer,
            w_2.b0(changed or 0x1)
        )
    }
}
