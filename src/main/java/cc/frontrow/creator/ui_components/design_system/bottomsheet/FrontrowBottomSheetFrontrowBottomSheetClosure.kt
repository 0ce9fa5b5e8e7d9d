/*
 * Shared callback that does nothing when it is invoked.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

internal object FrontrowBottomSheetFrontrowBottomSheetClosure : () -> Unit {
  override fun invoke() {}
}
