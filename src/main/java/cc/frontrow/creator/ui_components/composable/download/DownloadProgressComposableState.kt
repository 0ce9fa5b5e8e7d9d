/*
 * Five states a download progress indicator can be in.
 */
package cc.frontrow.creator.ui_components.composable.download

enum class DownloadProgressComposableState {
    DOWNLOADING,
    DOWNLOADED,
    PAUSED,
    ERROR,
    REMOVED
}
