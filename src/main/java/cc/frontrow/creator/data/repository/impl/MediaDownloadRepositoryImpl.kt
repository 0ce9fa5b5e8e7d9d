package cc.frontrow.creator.data.repository.impl

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.DownloadRequest
import cc.frontrow.creator.data.datasource.MediaDownloadMetaDataSource
import cc.frontrow.creator.data.download.DownloadTracker
import cc.frontrow.creator.data.local.mapper.toMediaDownloadMetadata
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.MediaDownload
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.ImageRepository
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import java.nio.charset.StandardCharsets
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Downloads are keyed by their media uri: the uri's string is the id of the media3 download and the
 * url of the stored metadata, which is kept per signed-in user.
 */
class MediaDownloadRepositoryImpl constructor(
    val coroutineScope: CoroutineScope,
    val userProfileRepository: UserProfileRepository,
    val mediaDownloadMetaDataSource: MediaDownloadMetaDataSource,
    val downloadTracker: DownloadTracker,
    val imageRepository: ImageRepository,
    val creatorDataStore: CreatorDataStore
) : MediaDownloadRepository {
    private val events = MutableSharedFlow<Uri>()

    override val newDownloadEventsFlow: Flow<Uri> = events

    /**
     * Download updates are mapped on the IO dispatcher, since the collector reads stored metadata
     * for each emission.
     */
    override fun getDownloadStateFlow(uri: Uri): Flow<DownloadState> =
        MediaDownloadRepositoryImplGetDownloadStateFlowInlinedMapClosure(
            downloadTracker.downloadFlow(uri.toString()), this, uri
        ).flowOn(Dispatchers.IO)

    override suspend fun getDownload(uri: Uri): MediaDownload = withContext(Dispatchers.IO) {
        val userId = requireNotNull(userId(userProfileRepository)) { "No user to read the download $uri for" }
        val metadata = requireNotNull(mediaDownloadMetaDataSource.getMediaDownloadMetadata(userId, uri)) {
            "No download stored for $uri"
        }
        val download = requireNotNull(downloadTracker.downloadManager.downloadIndex.getDownload(uri.toString())) {
            "No media download for $uri"
        }
        MediaDownload(metadata, download, imageRepository.getImageFromCache(metadata.thumbnailUri))
    }

    /**
     * Only the current user's downloads that the download index still holds.
     */
    override suspend fun getDownloads(): List<MediaDownload> = withContext(Dispatchers.IO) {
        val userId = userId(userProfileRepository) ?: return@withContext emptyList()
        mediaDownloadMetaDataSource.getAllMediaDownloadMetadata(userId).mapNotNull { stored ->
            val metadata = stored.toMediaDownloadMetadata()
            downloadTracker.downloadManager.downloadIndex.getDownload(metadata.uri.toString())?.let { download ->
                MediaDownload(metadata, download, imageRepository.getImageFromCache(metadata.thumbnailUri))
            }
        }
    }

    override fun pauseDownload(uri: Uri) {
        // A stop reason of 1 pauses the download, matching the value the state mapping reads as
        // Paused.
        setStopReason(uri, 1)
    }

    override fun resumeDownload(uri: Uri) {
        // A stop reason of 0 clears the pause so the download can resume.
        setStopReason(uri, 0)
    }

    private fun setStopReason(uri: Uri, stopReason: Int) {
        if (downloadTracker.downloadManager.downloadIndex.getDownload(uri.toString()) != null) {
            downloadTracker.downloadManager.setStopReason(uri.toString(), stopReason)
        } else {
            // Unknown uris are only logged; nothing is sent to the download manager.
            Timber.w("Download doesn't exist. Can't set stop reason $stopReason")
        }
    }

    /**
     * The downloaded file and the cached thumbnail are removed only when no other user still holds
     * the download.
     */
    override suspend fun removeDownload(userID: String, uri: Uri) {
        withContext(Dispatchers.IO) {
            val metadata = mediaDownloadMetaDataSource.getMediaDownloadMetadata(userID, uri) ?: return@withContext
            if (mediaDownloadMetaDataSource.removeMediaDownloadMeta(userID, metadata)) {
                downloadTracker.downloadManager.removeDownload(uri.toString())
                imageRepository.removeImageFromCache(metadata.thumbnailUri)
            }
        }
    }

    override fun startDownload(
        userId: String,
        mediaItem: MediaItem,
        mediaDownloadMetadata: MediaDownloadMetadata
    ) {
        // Fire-and-forget: the work runs in the repository's scope, so it keeps going after the
        // caller returns.
        coroutineScope.launch(Dispatchers.IO) {
            val uri = mediaDownloadMetadata.uri
            mediaDownloadMetaDataSource.writeMediaDownloadMeta(userId, mediaDownloadMetadata)
            imageRepository.saveImageToCache(mediaDownloadMetadata.thumbnailUri)
            val localConfiguration = mediaItem.localConfiguration
            // The request data carries the media title as UTF-8 bytes, as DownloadTracker builds it.
            val request = DownloadRequest.Builder(uri.toString(), localConfiguration?.uri ?: uri)
                .setMimeType(localConfiguration?.mimeType)
                .setCustomCacheKey(localConfiguration?.customCacheKey)
                .setData(mediaItem.mediaMetadata.title.toString().toByteArray(StandardCharsets.UTF_8))
                .build()
            downloadTracker.startDownload(request)
            events.emit(uri)
        }
    }

    override suspend fun refreshSavedDate(uri: Uri) = withContext(Dispatchers.IO) {
        userId(userProfileRepository)?.let { mediaDownloadMetaDataSource.refreshSavedDate(it, uri) } ?: Unit
    }

    override suspend fun updatePlaybackPosition(uri: Uri, playbackPosition: Duration) {
        withContext(Dispatchers.IO) {
            userId(userProfileRepository)?.let {
                mediaDownloadMetaDataSource.updatePlaybackPosition(it, uri, playbackPosition.inWholeSeconds)
            }
        }
    }

    override fun userDownloadsCount(userId: String): Flow<Int> =
        mediaDownloadMetaDataSource.userDownloadsCount(userId)

    /**
     * Null when no user is signed in; the state collector then reports the default state.
     */
    fun userId(profileRepository: UserProfileRepository): String? =
        profileRepository.userProfile.value?.userId
}
