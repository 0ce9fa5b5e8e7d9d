/*
 * A suspend block that starts the upsell fetch in viewModelScope and ignores the coroutine scope
 * it is given.
 */
package cc.frontrow.creator.ui.common.bottomsheet

import kotlinx.coroutines.CoroutineScope

internal class UpsellPromptBottomSheetUpsellPromptBottomSheetClosure3x1(
    private val viewModel: UpsellPromptBottomSheetViewModel,
    private val upsellId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        startUpsellFetch(viewModel, upsellId)
    }
}
