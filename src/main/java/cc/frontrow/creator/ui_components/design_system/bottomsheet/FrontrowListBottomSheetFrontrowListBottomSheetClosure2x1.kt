package cc.frontrow.creator.ui_components.design_system.bottomsheet

// Reports a dismissal that did not come from an item action.
internal class FrontrowListBottomSheetFrontrowListBottomSheetClosure2x1(
    private val onDismissRequest: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // False marks a dismissal not triggered by an item click.
        onDismissRequest(false)
    }
}
