/*
 * Collects the likes repository's like events into LikeStateIgnoringCollector, suspending until
 * that flow completes or its scope is cancelled.
 */
package cc.frontrow.creator.ui.details

import kotlinx.coroutines.CoroutineScope

internal class AbstractDetailsViewModelListenForLikeUpdatesClosure(
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.likesRepository.getLikeEvents().collect(LikeStateIgnoringCollector)
    }
}
