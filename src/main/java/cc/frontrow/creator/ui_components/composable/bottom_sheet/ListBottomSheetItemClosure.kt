/*
 * A shared callback that takes no arguments and does nothing.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object ListBottomSheetItemClosure : () -> Unit {
    override fun invoke() = Unit
}
