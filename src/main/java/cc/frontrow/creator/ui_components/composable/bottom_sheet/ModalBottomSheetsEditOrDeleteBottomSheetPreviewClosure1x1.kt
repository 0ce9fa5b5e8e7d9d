/*
 * A singleton option callback whose body ignores the passed option.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object ModalBottomSheetsEditOrDeleteBottomSheetPreviewClosure1x1 : (BottomSheetOption) -> Unit {
    override fun invoke(it: BottomSheetOption) {
    }
}
