/*
 * Collects the interaction repository's like updates with BottomSheetOption as the collector,
 * suspending until that flow ends or the scope is cancelled.
 */
package cc.frontrow.creator.ui.content_details

import kotlinx.coroutines.CoroutineScope

internal class LikeUpdateListener(private val viewModel: AbstractDetailsViewModel) {

    suspend fun CoroutineScope.listen() {
        this@LikeUpdateListener.viewModel.interactionRepository.likeUpdates().collect(BottomSheetOption)
    }
}
