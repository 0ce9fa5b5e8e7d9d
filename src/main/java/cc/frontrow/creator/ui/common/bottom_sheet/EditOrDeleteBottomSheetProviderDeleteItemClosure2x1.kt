/*
 * Turns a tap with no arguments into a call of the stored onClick with EditOrDeleteOption.DELETE.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

/**
 * 删除项目点击处理器
 */
internal class EditOrDeleteBottomSheetProviderDeleteItemClosure2x1(
    private val onClick: (BottomSheetOption) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(EditOrDeleteOption.DELETE)
    }
}
