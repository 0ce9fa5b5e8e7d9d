/*
 * Download states; the hide delay treats DOWNLOADING differently from the rest.
 */
package cc.frontrow.creator.components.composable.download

enum class DownloadProgressComposableState {
    DOWNLOADING, DOWNLOADED, PAUSED, ERROR, REMOVED
}
