/*
 * Bundles app metadata with the Media3 Download record and an optional local thumbnail URI.
 */
package cc.frontrow.creator.data.model.download

import androidx.media3.exoplayer.offline.Download

data class MediaDownload(
    val metadata: MediaDownloadMetadata,
    val download: Download,
    val localThumbnailUri: String?
)
