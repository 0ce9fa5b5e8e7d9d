/*
 * Records each received download state in the model's downloadStatesMap under this uri.
 */
package cc.frontrow.creator.ui.home

import android.net.Uri
import cc.frontrow.creator.data.model.download.DownloadState

internal class HomeViewModelObserveDownloadsClosure1x1x1(
    private val model: HomeViewModel,
    private val uri: Uri
) : suspend (DownloadState) -> Unit {
    override suspend operator fun invoke(state: DownloadState) {
        // A later state for the same uri replaces the earlier one.
        model.downloadStatesMap[uri] = state
    }
}
