/*
 * A no-argument callback object whose invoke returns without doing anything.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object ModalBottomSheetsEditOrDeleteBottomSheetClosure : () -> Unit {
    override fun invoke() {
    }
}
