/*
 * Loads an upsell's detail into its view model: it emits loading, fetches, then publishes success,
 * sets the current content and raises player alerts; any Exception is logged and published as an
 * error state instead.
 */
package cc.frontrow.creator.ui.common.bottomsheet

import cc.frontrow.creator.data.model.page.ContentType
import app.contentinfo.ContentDetail
import kotlinx.coroutines.flow.update
import link.ShareLink
import logging.AppLogger
import media.MediaContentItem
import upsellstate.ErrorState
import upsellstate.LoadingState
import upsellstate.SuccessState

/**
 * Always typed as a video; the key is the id as text.
 */
internal fun ContentDetail.mapUpsellResult(): MediaContentItem =
    MediaContentItem(key = "$id", title = title, type = ContentType.VIDEO)

internal suspend fun loadUpsellData(viewModel: UpsellPromptBottomSheetViewModel, id: String) {
    try {
        viewModel.uiState.emit(LoadingState)
        val contentDetail = viewModel.upsellRepository.getUpsellData(id)
        viewModel.uiState.update { SuccessState(contentDetail) }
        // Reached only after a successful fetch, so a failure leaves the current content
        // unchanged.
        viewModel.setCurrentContent { contentDetail.mapUpsellResult() }
        viewModel.playerAlerts(animate = false, shareLink = ShareLink(contentDetail.title, 6, false))
    } catch (throwable: Exception) {
        AppLogger.logger.error("Error fetching upsell data ${throwable.message}")
        viewModel.uiState.update {
            ErrorState(
                message = throwable.message.orEmpty(),
                throwable = throwable
            )
        }
    }
}
