/*
 * Accepts a BottomSheetOption and discards it, performing no action.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object ModalBottomSheetsEditOrDeleteBottomSheetClosure2 : (BottomSheetOption) -> Unit {
    override fun invoke(it: BottomSheetOption) {
    }
}
