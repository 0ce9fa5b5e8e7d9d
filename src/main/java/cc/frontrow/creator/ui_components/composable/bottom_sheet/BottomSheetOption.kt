/*
 * Closed set of bottom sheet choices with exactly two singleton options, Edit and Delete.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

sealed class BottomSheetOption {
    object Edit : BottomSheetOption()
    object Delete : BottomSheetOption()
}
