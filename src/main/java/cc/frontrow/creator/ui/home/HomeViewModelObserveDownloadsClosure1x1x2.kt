/*
 * Collects download states for one uri, logging each one and passing it on to the model's
 * _downloadStateTransitions.
 */
package cc.frontrow.creator.ui.home

import android.net.Uri
import cc.frontrow.creator.data.model.download.DownloadState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class HomeViewModelObserveDownloadsClosure1x1x2(
    private val uri: Uri,
    private val model: HomeViewModel
) : FlowCollector<DownloadState> {
    override suspend fun emit(state: DownloadState) {
        Timber.d("New download transition to $state for uri $uri")
        // Wrapping the state with its uri lets receivers tell which download changed.
        model._downloadStateTransitions.emit(HomeViewModel.DownloadViewState(uri, state))
    }
}
