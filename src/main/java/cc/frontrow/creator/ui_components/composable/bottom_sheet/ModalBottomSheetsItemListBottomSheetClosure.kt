/*
 * A shared, stateless no-argument callback that returns immediately when invoked.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object ModalBottomSheetsItemListBottomSheetClosure : () -> Unit {
    override fun invoke() {
    }
}
