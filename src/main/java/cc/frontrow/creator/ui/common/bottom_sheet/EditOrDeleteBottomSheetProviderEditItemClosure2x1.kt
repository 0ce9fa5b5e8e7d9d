/*
 * Turns a tap with no arguments into a call of the stored onClick with EditOrDeleteOption.EDIT.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

/**
 * 编辑项目点击处理器
 */
internal class EditOrDeleteBottomSheetProviderEditItemClosure2x1(
    private val onClick: (BottomSheetOption) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(EditOrDeleteOption.EDIT)
    }
}
