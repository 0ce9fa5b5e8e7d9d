/*
 * Maps a DownloadState to the matching DownloadProgressComposableState constant.
 */
package cc.frontrow.creator.download

import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.ui_components.composable.download.DownloadProgressComposableState

/**
 * Default maps to REMOVED. Any state not listed, such as Removing, falls to else and yields null,
 * which callers must handle.
 */
fun DownloadState.toDownloadProgressComposableState(): DownloadProgressComposableState? {
    return when (this) {
        is DownloadState.Downloaded -> DownloadProgressComposableState.DOWNLOADED
        is DownloadState.Downloading -> DownloadProgressComposableState.DOWNLOADING
        is DownloadState.Failed -> DownloadProgressComposableState.ERROR
        is DownloadState.Default -> DownloadProgressComposableState.REMOVED
        is DownloadState.Paused -> DownloadProgressComposableState.PAUSED
        else -> null
    }
}
