/*
 * Sealed hierarchy of download states, so a when over it can be exhaustive; states that carry no
 * data are singletons.
 */
package cc.frontrow.creator.data.model.download

sealed class DownloadState {
    object Default : DownloadState()

    data class Downloading(
        val queued: Boolean,
        val progressPercentage: Float
    ) : DownloadState()

    object Paused : DownloadState()

    object Downloaded : DownloadState()

    /**
     * The reason may be null, so display code must handle a failure that has no text.
     */
    data class Failed(val reason: String?) : DownloadState()

    object Removing : DownloadState()
}
