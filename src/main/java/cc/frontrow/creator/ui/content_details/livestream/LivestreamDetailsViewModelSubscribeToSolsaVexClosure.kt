/*
 * Suspending function object that subscribes to the repository's solsaVex stream for the view
 * model's content id and hands each emission to a P0_2 collector built with the view model.
 */
package cc.frontrow.creator.ui.content_details.livestream

import androidx.compose.ui.platform.P0_2
import kotlinx.coroutines.CoroutineScope

internal class LivestreamDetailsViewModelSubscribeToSolsaVexClosure(
    private val viewModel: LivestreamDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val solsaVex = viewModel.livestreamRepository.observeSolsaVex(viewModel.contentId)
        solsaVex.collect(P0_2(viewModel, 7))
    }
}
