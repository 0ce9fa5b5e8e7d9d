/*
 * Collects download state changes, logs each one and re-emits it into the model's transitions
 * stream. Values pass through one at a time, in the order they arrive.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.data.model.download.DownloadState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class AbstractDetailsViewModelObserveMediaDownloadStateClosure1x2(private val model: AbstractDetailsViewModel<*, *>) :
    FlowCollector<DownloadState> {
    override suspend fun emit(value: DownloadState) {
        Timber.d("collecting new DownloadState transition to  $value")
        model._downloadStateTransitions.emit(value)
    }

}
