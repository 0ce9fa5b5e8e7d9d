/*
 * Serves as a DisposableEffect body for the join prompt: it ignores the effect scope and returns
 * what d_2 gives for the captured view model and 15.
 */
package cc.frontrow.creator.ui.authentication

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class JoinPromptBottomSheetJoinPromptBottomSheetClosure5(
   private val viewModel: JoinPromptViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {

   override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
      return androidx.activity.compose.d_2(viewModel, 15)
   }
}
