/*
 * Suspend closure that hides the uploaded-short hint through the view model's creator data store.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import kotlinx.coroutines.CoroutineScope

internal class BaseShortVideoEditorViewModelDismissUploadedShortHintClosure(
    private val viewModel: BaseShortVideoEditorViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.params.creatorDataStore.hideUploadedShortHint()
    }
}
