/*
 * Two inset modes: the top system bars, or none.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

enum class FrontrowBottomSheetInsets {
  SYSTEM_BARS_TOP,
  NONE
}
