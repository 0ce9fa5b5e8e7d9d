package cc.frontrow.creator.data.repository.impl

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.DownloadService
import cc.frontrow.creator.data.download.DownloadTracker
import cc.frontrow.creator.data.flags.FlagsTransformingFlow
import cc.frontrow.creator.data.repository.DiskCacheRepository
import cc.frontrow.creator.data.repository.DownloadRepository
import cc.frontrow.creator.download.VideoDownloadService
import datasource.MediaDownloadMetaDataSource
import download.MediaDownloadMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.joda.convert.j_2

class MediaDownloadRepositoryImpl constructor(
    val coroutineScope: CoroutineScope,
    val userProfileRepository: UserProfileRepositoryImpl,
    val mediaDownloadMetaDataSource: MediaDownloadMetaDataSource,
    val downloadTracker: DownloadTracker,
    val imageRepository: DiskCacheRepository,
    val creatorDataStore: CreatorPreferencesStore
) :
    DownloadRepository {
    val events = MutableSharedFlow<String?>()

    /**
     * Download updates are mapped on the IO dispatcher, since the collector reads stored metadata
     * for each emission.
     */
    override fun getDownloadStateFlow(contentId: String) =
        FlagsTransformingFlow(downloadTracker.observeDownload(contentId), this, contentId, 1)
            .flowOn(Dispatchers.IO)

    override suspend fun getDownload(contentId: String) =
        withContext(Dispatchers.IO, MediaDownloadRepositoryImplGetDownloadClosure2(this, contentId))

    override suspend fun getDownloads() =
        withContext(Dispatchers.IO, MediaDownloadRepositoryImplGetDownloadsClosure2(this))

    override fun pauseDownload(contentId: String) {
        val download = downloadTracker.downloads[contentId]
        if (download != null) {
            // A stop reason of 1 pauses the download, matching the value the state collector reads
            // as Stopped.
            DownloadService.sendSetStopReason(
                downloadTracker.context,
                VideoDownloadService::class.java, j_2.l(download), 1,  /* foreground= */
                false
            )
        } else {
            // Unknown content ids are only logged; no request is sent to the service.
            AppLogger.warn("Download doesn't exist. Can't be paused")
        }
    }

    override fun resumeDownload(contentId: String) {
        val download = downloadTracker.downloads[contentId]
        if (download != null) {
            // A stop reason of 0 clears the pause so the download service can resume.
            DownloadService.sendSetStopReason(
                downloadTracker.context,
                VideoDownloadService::class.java, j_2.l(download), 0,  /* foreground= */
                false
            )
        } else {
            AppLogger.warn("Download doesn't exist. Can't be resumed")
        }
    }

    override suspend fun removeDownload(userId: String, contentId: String) {
        withContext(Dispatchers.IO, MediaDownloadRepositoryImplRemoveDownloadClosure2(this, userId, contentId))
    }

    override fun startDownload(
        userId: String,
        mediaItem: MediaItem,
        mediaDownloadMetadata: MediaDownloadMetadata
    ) {
        // Fire-and-forget: the work runs in the repository's scope, so it keeps going after the
        // caller returns.
        coroutineScope.launch(
            block = MediaDownloadRepositoryImplStartDownloadClosure(this, userId, mediaDownloadMetadata, mediaItem)
        )
    }

    override suspend fun refreshSavedDate(contentId: String) =
        withContext(Dispatchers.IO, MediaDownloadRepositoryImplRefreshSavedDateClosure2(this, contentId))

    override suspend fun updatePlaybackPosition(contentId: String, playbackPosition: Long) {
        withContext(
            Dispatchers.IO,
            MediaDownloadRepositoryImplUpdatePlaybackPositionClosure2(this, contentId, playbackPosition)
        )
    }

    /**
     * Null when there is no current profile value; the state collector then reports NotStarted.
     */
    fun currentUserId(profileRepository: UserProfileRepositoryImpl): String? =
        profileRepository.membershipErrorFlow.value?.userId()
}
