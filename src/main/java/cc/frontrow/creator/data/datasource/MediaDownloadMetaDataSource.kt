/*
 * Declares per-user storage for the metadata of downloaded media, with each record found by user
 * id and media URI. Reads and writes are suspending calls, while the download count is a Flow that
 * also accepts a null user id.
 */
package cc.frontrow.creator.data.datasource

import android.net.Uri
import cc.frontrow.creator.data.local.entity.UserDownloadMetadataWithMetadata
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import kotlinx.coroutines.flow.Flow

interface MediaDownloadMetaDataSource {
    suspend fun getAllMediaDownloadMetadata(userId: String): List<UserDownloadMetadataWithMetadata>

    suspend fun writeMediaDownloadMeta(
        userId: String,
        mediaDownloadMeta: MediaDownloadMetadata,
    )

    /**
     * Returns null when no metadata is stored for this user and URI.
     */
    suspend fun getMediaDownloadMetadata(
        userId: String,
        mediaUri: Uri,
    ): MediaDownloadMetadata?

    suspend fun removeMediaDownloadMeta(
        userId: String,
        mediaDownloadMeta: MediaDownloadMetadata,
    ): Boolean

    suspend fun updatePlaybackPosition(
        userId: String,
        uri: Uri,
        playbackPosition: Long,
    )

    fun userDownloadsCount(userId: String?): Flow<Int>

    suspend fun refreshSavedDate(
        userId: String,
        uri: Uri,
    )
}
