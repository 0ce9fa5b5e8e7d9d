package cc.frontrow.creator.data.repository

import android.net.Uri

import androidx.media3.common.MediaItem

import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.MediaDownload
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata

import kotlin.time.Duration

import kotlinx.coroutines.flow.Flow

/**
 * Tracks media downloads per URI, with state, metadata and playback position.
 */
interface MediaDownloadRepository {
    /**
     * Emits the URI of each newly started download.
     */
    val newDownloadEventsFlow: Flow<Uri>

    fun pauseDownload(uri: Uri)

    fun resumeDownload(uri: Uri)

    /**
     * Downloads are tied to the user id given here.
     */
    fun startDownload(userId: String, mediaItem: MediaItem, mediaDownloadMetadata: MediaDownloadMetadata)

    /**
     * Update the playback position.
     */
    suspend fun updatePlaybackPosition(uri: Uri, playbackPosition: Duration)

    /**
     * Fetches the download stored for the URI.
     */
    suspend fun getDownload(uri: Uri): MediaDownload

    suspend fun getDownloads(): List<MediaDownload>

    /**
     * Refresh the saved date associated with the given URI.
     */
    suspend fun refreshSavedDate(uri: Uri)

    /**
     * Needs the user id as well as the URI.
     */
    suspend fun removeDownload(userID: String, uri: Uri)

    /**
     * Get a flow for subscribing to the state for the provided media download URI.
     */
    fun getDownloadStateFlow(uri: Uri): Flow<DownloadState>

    /**
     * Emits the number of downloads for one user.
     */
    fun userDownloadsCount(userId: String): Flow<Int>
}
