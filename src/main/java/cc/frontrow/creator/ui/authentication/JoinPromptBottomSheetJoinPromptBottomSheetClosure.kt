/*
 * Singleton callback for the join prompt that does nothing when called.
 */
package cc.frontrow.creator.ui.authentication

internal object JoinPromptBottomSheetJoinPromptBottomSheetClosure : () -> Unit {
   // No-op callback.
   override fun invoke() {
   }
}
