/*
 * Composable content that shows the stored url through HyperlinkText when a url is present.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import androidx.compose.runtime.Composable
import cc.frontrow.creator.ui.player.components.comments.input.HyperlinkText

/**
 * 编辑超链接内容
 */
internal class EditOrDeleteBottomSheetProviderEditHyperlinkClosure2(
    private val url: String?,
    // change flags of the creating composable
    changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null url emits no composable, so the slot stays empty.
        if (url != null) {
            HyperlinkText(url)
        }
    }
}
