/*
 * Syncs visibility with whether any download state exists.
 */
package cc.frontrow.creator.components.composable.download

import androidx.compose.runtime.MutableState

internal fun updateVisibilityFromState(
    visible: MutableState<Boolean>,
    downloadProgressState: DownloadProgressComposableState?
) {
    // Null hides; any state, even REMOVED, shows.
    visible.value = downloadProgressState != null
}
