/*
 * Suspending function object that converts each DownloadState it receives and stores the result in
 * a captured MutableState. Each call replaces the previous value, so readers of the state only see
 * the latest mapped state.
 */
package cc.frontrow.creator.ui.player.livestream

import androidx.compose.runtime.MutableState

import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.download.toDownloadProgressComposableState
import cc.frontrow.creator.ui_components.composable.download.DownloadProgressComposableState

/**
 * Maps each collected download state to the state shown by the download progress composable.
 */
internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure9x1(
    private val downloadComposableState: MutableState<DownloadProgressComposableState?>,
) : suspend (DownloadState) -> Unit {
    override suspend fun invoke(state: DownloadState) {
        // The result of the conversion is stored as is, including null; this class adds no
        // filtering or deduplication.
        downloadComposableState.value = state.toDownloadProgressComposableState()
    }
}
