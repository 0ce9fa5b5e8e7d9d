/*
 * A singleton no-argument callback whose invoke does nothing when called.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object ModalBottomSheetsConfirmCancelBottomSheetClosure : () -> Unit {
    override fun invoke() {
    }
}
