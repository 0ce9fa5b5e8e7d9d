package cc.frontrow.creator.ui.player.shorts

import kotlinx.coroutines.CoroutineScope

internal class SingleShortViewModelListenForLikeUpdatesClosure(
    private val viewModel: SingleShortViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the like event flow stays active; collecting it is what sends
        // the like menu's debounced likes.
        viewModel.likeMenu.getLikeEvents().collect {}
    }
}
