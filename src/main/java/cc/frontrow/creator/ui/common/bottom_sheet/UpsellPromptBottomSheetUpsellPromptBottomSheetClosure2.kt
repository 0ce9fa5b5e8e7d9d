/*
 * Serves as a DisposableEffect body: each time it runs, it returns the result that d_2 builds from
 * the captured view model and the number 16.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class UpsellPromptBottomSheetUpsellPromptBottomSheetClosure2(private val viewModel: UpsellPromptBottomSheetViewModel) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return androidx.activity.compose.d_2(this.viewModel, 16)
    }
}
