/*
 * Takes any BottomSheetOption and does nothing, for places that need an edit-hyperlink handler
 * with no action.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

/**
 * 编辑超链接无操作点击处理器
 */
internal object EditOrDeleteBottomSheetProviderEditHyperlinkClosure : (BottomSheetOption) -> Unit {
    override fun invoke(option: BottomSheetOption) {
        // No-op
    }
}
