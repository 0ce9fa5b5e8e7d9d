/*
 * Takes any BottomSheetOption and does nothing with it, giving the delete-item slot a callback
 * with no action.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

/**
 * 删除项目无操作点击处理器
 */
internal object EditOrDeleteBottomSheetProviderDeleteItemClosure : (BottomSheetOption) -> Unit {
    override fun invoke(option: BottomSheetOption) {
        // No-op
    }
}
