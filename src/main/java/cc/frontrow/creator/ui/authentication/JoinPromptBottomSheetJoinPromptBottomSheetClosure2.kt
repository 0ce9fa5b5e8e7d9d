/*
 * Another singleton callback that takes no arguments and does nothing.
 */
package cc.frontrow.creator.ui.authentication

internal object JoinPromptBottomSheetJoinPromptBottomSheetClosure2 : () -> Unit {
   // No-op callback.
   override fun invoke() {
   }
}
