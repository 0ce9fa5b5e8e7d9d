package cc.frontrow.creator.ui.admin.shorteditor

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that fetches content tiers; exceptions from the fetch never reach the caller.
 */
internal class BaseShortVideoEditorViewModelFetchContentTiersClosure(
    private val viewModel: BaseShortVideoEditorViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are swallowed; the result is not used here.
        runCatching {
            viewModel.fetchContentTiersSuspend()
        }
    }
}
