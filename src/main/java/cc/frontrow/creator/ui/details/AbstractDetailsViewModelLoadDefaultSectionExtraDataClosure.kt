/*
 * After a 250 ms delay, loads content extensions and then recommendations for the view model's
 * content, storing both in its result store. A failed extension load is swallowed and only changes
 * the argument passed to the recommendations request. A failed recommendations load is logged and
 * stored as an error state, so the store gets a recommendations result either way.
 */
package cc.frontrow.creator.ui.details

import cc.frontrow.creator.data.repository.impl.vanity.ExtensionsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.AppLogger
import state.ErrorState
import state.LoadedState

internal class AbstractDetailsViewModelLoadDefaultSectionExtraDataClosure(
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)

        // runCatching turns any exception thrown here, including a failed cast of the repository,
        // into a failure that getOrNull maps to null.
        val extra = runCatching {
            (viewModel.extensionsRepository as ExtensionsRepositoryImpl).getContentExtensions(
                viewModel.contentId,
                true,
                true
            )
        }

        val extension = extra.getOrNull()
        if (extension != null) {
            val values = androidx.credentials.w_2.m(extension)
            viewModel.resultStore.addValues(*values)
        }

        val hasAtLeastOneExtension = if (extension != null) 1 else null
        runCatching {
            viewModel.itemRepository.getRecommendationsForItem(
                viewModel.contentId,
                viewModel.contentSource,
                hasAtLeastOneExtension
            )
        }.onSuccess { containers ->
            viewModel.resultStore.setRecommendations(LoadedState(containers))
        }.onFailure { t ->
            AppLogger.d(t, "Failed to load recommendations")
            viewModel.resultStore.setRecommendations(ErrorState("cannot get recommendations", t))
        }
    }
}
