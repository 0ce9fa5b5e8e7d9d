/*
 * Runs an item's click handler, then the dismiss callback, in order.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal class ModalBottomSheetsItemListBottomSheetClosure2x2x1x1(
    private val item: BottomSheetItem,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        item.onClick.invoke()
        // Skipped if onClick throws.
        onDismissRequest.invoke()
    }
}
