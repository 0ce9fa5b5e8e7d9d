/*
 * Default-value factory that always returns SYSTEM_BARS_TOP when it is invoked.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

internal object FrontrowBottomSheetLocalDialogInsetsClosure : () -> FrontrowBottomSheetInsets {
  override fun invoke(): FrontrowBottomSheetInsets = FrontrowBottomSheetInsets.SYSTEM_BARS_TOP
}
