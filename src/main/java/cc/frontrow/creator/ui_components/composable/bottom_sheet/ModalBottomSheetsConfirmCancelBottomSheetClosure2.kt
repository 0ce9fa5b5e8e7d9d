/*
 * Another singleton no-argument callback; calling it has no effect.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object ModalBottomSheetsConfirmCancelBottomSheetClosure2 : () -> Unit {
    override fun invoke() {
    }
}
