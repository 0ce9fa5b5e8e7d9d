/*
 * Three bottom sheet actions, declared as INITIAL, HIDE and SHOW.
 */
package cc.frontrow.creator.components.composable.bottomsheet

enum class BottomSheetAction {
    INITIAL,
    HIDE,
    SHOW,
}
