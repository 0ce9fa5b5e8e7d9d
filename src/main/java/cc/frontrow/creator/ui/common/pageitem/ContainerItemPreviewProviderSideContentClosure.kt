package cc.frontrow.creator.ui.common.pageitem

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2

// Restarts the side content of a preview provider when it recomposes.
internal class ContainerItemPreviewProviderSideContentClosure(
    private val provider: a_2,
    private val item: Any?,
    private val changed: Int
) : (j_2?, Int) -> Unit {
    /**
     * The changedFlags argument is ignored; the flags captured at construction are re-sent with
     * bit 0 always set, e.g. 4 becomes 5.
     */
    override fun invoke(composer: j_2?, changedFlags: Int) {
        provider.h(item, composer, w_2.b0(changed or 0x1))
    }
}
