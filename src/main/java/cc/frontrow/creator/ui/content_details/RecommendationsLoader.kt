package cc.frontrow.creator.ui.content_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import logging.Logger
import screenstate.ScreenStateLoaded
import screenstate.UpsellErrorState

internal class RecommendationsLoader(private val viewModel: AbstractDetailsViewModel) {

    /**
     * After a 250 ms pause, any exception from the fetch replaces the screen state with an error
     * state carrying that exception.
     */
    suspend fun CoroutineScope.load() {
        try {
            delay(250L)
            val due = viewModel.contentRepository.getRecommendations(viewModel.contentId)
            viewModel.screenState.update { ScreenStateLoaded(due) }
        } catch (exception: Exception) {
            Logger.error()
            viewModel.screenState.update { UpsellErrorState("cannot get recommendations", exception) }
        }
    }
}
