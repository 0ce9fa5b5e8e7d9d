/*
 * After a 250 millisecond delay, fetches recommendations through the view model's details and
 * publishes them as ScreenState.Success; any exception is logged and published as
 * ScreenState.Error.
 */
package cc.frontrow.creator.ui.content_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import cc.frontrow.creator.ui.common.ScreenState
import logging.AppLogger

internal class RecommendationsLoader(private val viewModel: ContentDetailsViewModel) {

    suspend fun CoroutineScope.load() {
        try {
            // The delay sits inside the try, so an exception from either step ends in the same
            // error state.
            delay(250L)
            val due = viewModel.details.fetchRecommendations()
            viewModel.recommendationsState.update { ScreenState.Success(due) }
        } catch (exception: Exception) {
            AppLogger.error(exception, "cannot get recommendations")
            viewModel.recommendationsState.update { ScreenState.Error("cannot get recommendations", exception) }
        }
    }
}
