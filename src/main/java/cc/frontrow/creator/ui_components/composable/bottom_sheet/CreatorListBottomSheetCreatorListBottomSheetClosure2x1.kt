/*
 * Adapts a Boolean dismissal callback into a no-argument callback that always passes false to it.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal class CreatorListBottomSheetCreatorListBottomSheetClosure2x1(
    private val onDismissRequest: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest(false)
    }
}
