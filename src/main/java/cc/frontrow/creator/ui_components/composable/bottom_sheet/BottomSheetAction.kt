/*
 * Commands passed to ConfirmCancelBottomSheet as bottomSheetAction: initial state, hide or show.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

enum class BottomSheetAction {
    INITIAL,
    HIDE,
    SHOW
}
