/*
 * A shared callback that takes a Boolean, ignores it and returns Unit.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

internal object CreatorListBottomSheetCreatorListBottomSheetClosure : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
