/*
 * Stateless singleton callback; calling it returns immediately without side effects.
 */
package cc.frontrow.creator.ui.authentication

internal object JoinPromptBottomSheetJoinPromptBottomSheetClosure4 : () -> Unit {
   // No-op callback.
   override fun invoke() {
   }
}
