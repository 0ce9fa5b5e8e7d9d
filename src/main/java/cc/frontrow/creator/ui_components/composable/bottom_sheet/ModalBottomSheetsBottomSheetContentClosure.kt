/*
 * A singleton callback that takes a BottomSheetOption and ignores it.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object ModalBottomSheetsBottomSheetContentClosure : (BottomSheetOption) -> Unit {
    override fun invoke(it: BottomSheetOption) {
    }
}
