package cc.frontrow.creator.ui.player.shorts

import kotlinx.coroutines.CoroutineScope

internal class SingleShortViewModelListenForLikeUpdatesClosure(
    private val viewModel: SingleShortViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the like event flow stays active, handing every event to
        // LikeUpdatesCollector.
        viewModel.likeContentItemManager.likeEvents.collect(LikeUpdatesCollector)
    }
}
