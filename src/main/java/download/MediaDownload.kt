/*
 * Bundles a media3 Download with its metadata and an optional local thumbnail URI.
 */
package download

import androidx.media3.exoplayer.offline.Download

data class MediaDownload(
    val metadata: MediaDownloadMetadata,
    val download: Download,
    val localThumbnailUri: String?
)
