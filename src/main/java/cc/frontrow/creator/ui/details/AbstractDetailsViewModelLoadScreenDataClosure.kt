/*
 * Runs the view model's content fetch, passing the emitLoadState flag this object was built with
 * unchanged to fetchContentItem.
 */
package cc.frontrow.creator.ui.details

import kotlinx.coroutines.CoroutineScope

internal class AbstractDetailsViewModelLoadScreenDataClosure(
    private val viewModel: AbstractDetailsViewModel,
    private val emitLoadState: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchContentItem(emitLoadState)
    }
}
