package cc.frontrow.creator.components.composable.download

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Shows the progress bar whenever there is a download state to display.
internal class DownloadProgressComposableDownloadProgressComposableClosure1x1(
    private val visible: MutableState<Boolean>,
    private val downloadProgressState: DownloadProgressComposableState?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is unused; the closure only copies the captured state into the
     * visibility flag.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        updateVisibilityFromState(visible, downloadProgressState)
    }
}
