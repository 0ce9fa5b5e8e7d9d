/*
 * Coroutine body that calls the view model's fetchUpsellData for the captured upsell id each time
 * it is launched in a scope.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import kotlinx.coroutines.CoroutineScope

internal class UpsellPromptBottomSheetUpsellPromptBottomSheetClosure3(private val viewModel: UpsellPromptBottomSheetViewModel, private val upsellId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.fetchUpsellData(this.upsellId)
    }
}
