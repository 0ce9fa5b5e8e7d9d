/*
 * Takes any option and does nothing. It serves as the edit-item click handler when no action is
 * needed.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

/**
 * 编辑项目无操作点击处理器
 */
internal object EditOrDeleteBottomSheetProviderEditItemClosure : (BottomSheetOption) -> Unit {
    override fun invoke(option: BottomSheetOption) {
        // No-op
    }
}
