/*
 * Singleton zero-argument callback whose invocation has no effect at all.
 */
package cc.frontrow.creator.ui.authentication

internal object JoinPromptBottomSheetJoinPromptBottomSheetClosure3 : () -> Unit {
   // No-op callback.
   override fun invoke() {
   }
}
