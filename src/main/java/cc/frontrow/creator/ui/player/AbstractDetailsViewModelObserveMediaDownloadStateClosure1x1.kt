/*
 * Suspend callback for download state updates. It logs each new state and stores it as the model's
 * current download state, replacing the previous value.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.data.model.download.DownloadState
import timber.log.Timber

internal class AbstractDetailsViewModelObserveMediaDownloadStateClosure1x1(private val model: AbstractDetailsViewModel<*, *>) :
    suspend (DownloadState) -> Unit {
    override suspend operator fun invoke(it:DownloadState){
        Timber.d("collecting new DownloadState: $it")
        model._downloadState.value = it
    }

}
