/*
 * One bottom sheet row: an optional icon resource, its label, and the action run on click.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

data class BottomSheetItem(
    val iconRes: Int?,
    val text: String,
    val onClick: () -> Unit,
)
