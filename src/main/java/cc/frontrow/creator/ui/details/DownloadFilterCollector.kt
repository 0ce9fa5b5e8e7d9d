/*
 * Passes a download state update to the wrapped collector only when its contentId equals the view
 * model's current contentId; all other updates are dropped.
 */
package cc.frontrow.creator.ui.details

import cc.frontrow.creator.managers.menu.download.DownloadViewState
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadFilterCollector(
    private val upstream: FlowCollector<DownloadViewState>,
    private val viewModel: AbstractDetailsViewModel
) : FlowCollector<DownloadViewState> {
    override suspend fun emit(value: DownloadViewState) {
        if (value.contentId == viewModel.contentId) upstream.emit(value)
    }
}
