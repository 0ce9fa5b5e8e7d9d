package cc.frontrow.creator.managers.menu.download

import analytics.EventsTracker
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import cc.frontrow.creator.data.repository.DownloadRepository
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.rudder.events.DownloadEvent
import cc.frontrow.creator.data.rudder.events.DownloadEventTrackingName
import download.DownloadState
import download.DownloadStateNotStarted
import download.MediaDownload
import download.MediaDownloadMetadata
import downloadable.DownloadableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import util.toUri

/**
 * Download menu backed by DownloadRepository. Actions that need a user take the id from
 * membershipErrorFlow's current value and do nothing when it is null.
 */
class ContentDownloadManagerImpl(
    internal val downloadRepository: DownloadRepository,
    internal val creatorDataStore: CreatorPreferencesStore,
    internal val userProfileRepository: UserProfileRepositoryImpl,
    private val eventsTracker: EventsTracker
) : DownloadMenu {

    /**
     * Assigned in addCallback. Any launch before that, or the first read of hasDownloads, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var scope: CoroutineScope

    /**
     * Keyed by content id. Ids missing here are reported as DownloadStateNotStarted by
     * getDownloadState.
     */
    internal val downloadStates = mutableMapOf<String, DownloadState>()
    internal val downloadJobs = mutableMapOf<String, Job>()
    internal val downloadEvents = MutableSharedFlow<DownloadEvent>()
    private val downloadEventsFlow = downloadEvents

    internal fun observeDownloads(contents: List<String>) {
        AppLogger.log("Adding downloads to observe $contents")
        // Remove current ones and start all over
        contents.forEach {
            // Cancels the previous observer first, so each id keeps at most one job.
            downloadJobs[it]?.cancel(null)
            downloadJobs[it] = scope.launch(block = ContentDownloadManagerImplObserveDownloadsClosure1x1(this, it))
        }
    }

    /**
     * True only when membershipErrorFlow holds a value and the content itself reports it can be
     * downloaded.
     */
    override fun isDownloaded(content: DownloadableItem) =
        userProfileRepository.membershipErrorFlow.value != null && content.isDownloadable()

    override fun removeDownload(content: DownloadableItem) {
        val userId = userProfileRepository.membershipErrorFlow.value?.id ?: return
        scope.launch {
            val download: MediaDownload? =
                downloadRepository.getDownload(content.id)
            // Null when the repository has no record for this id, which also counts as not
            // completed below.
            val state = download?.download?.state

            // 3 is the completed download state; anything else counts as a cancelled download
            if (state != 3) {
                // Tracking runs in its own coroutine, so removal at the end does not wait for the
                // preferences read. The event may be sent after the download is already gone.
                scope.launch {
                    val contentType = content.contentType
                    val contentId = content.id
                    // No cancel event is sent when the duration is unknown.
                    val contentDuration = content.contentDuration ?: return@launch
                    val duration = contentDuration.inWholeMilliseconds
                    val playerLanguageInfo =
                        creatorDataStore.observePreferences().first()
                    eventsTracker.track(
                        DownloadEvent(
                            DownloadEventTrackingName.DOWNLOAD_CANCELLED,
                            userProfileRepository.membershipErrorFlow.value?.id,
                            contentId,
                            contentType.rawValue,
                            playerLanguageInfo?.languageCode,
                            duration,
                            playerLanguageInfo?.languageName
                        )
                    )
                }
            }
            // Runs whatever the state, including for content that was never downloaded.
            downloadRepository.removeDownload(userId, content.id)
        }
    }

    override fun removeDownload(contentId: String) {
        // Delegates to the repository's resumeDownload with the id.
        downloadRepository.resumeDownload(contentId)
    }

    override fun observeDownload(content: DownloadableItem): Flow<DownloadState?> {
        val contentUrl = content.url()?.toUri()
        // Emits a single null when the content can't be downloaded or has no URL.
        return if (!isDownloaded(content) || contentUrl == null) {
            flowOf(null)
        } else {
            downloadRepository.observeDownloadState(content.id)
        }
    }

    /**
     * The first call builds hasDownloads, so scope must already be set.
     */
    override fun getDownloads(): StateFlow<Boolean> = hasDownloads

    /**
     * The scope is stored before anything is launched, because the launched blocks and
     * hasDownloads use it.
     */
    override fun addCallback(scope: CoroutineScope) {
        this.scope = scope
        scope.launch(block = ContentDownloadManagerImplObserveDownloadsInitialClosure(this))

        scope.launch(block = ContentDownloadManagerImplObserveDownloadsInitialClosure2(this))

        scope.launch(block = ContentDownloadManagerImplObserveUserProfileClosure(this))
    }

    /**
     * Builds an HLS media item for the content and queues it for download for the signed-in user
     */
    override fun pauseDownload(content: DownloadableItem) {
        val userId = userProfileRepository.membershipErrorFlow.value?.id ?: return
        // content.url() must be non-null. Without a URI the item has no localConfiguration, and
        // the !! below throws NullPointerException.
        val uri = content.url()?.toUri()
        val downloadContent = MediaItem.Builder()
            .setMediaId(uri.toString())
            .setUri(uri)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(content.title)
                    .build()
            )
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMaxPlaybackSpeed(1.02f)
                    .build()
            )
            .build()
        // A missing title or thumbnail is stored as an empty string, and the last field always
        // starts at 0L.
        val metadata = MediaDownloadMetadata(
            downloadContent.localConfiguration!!.uri,
            content.title ?: "",
            content.contentType,
            content.thumbnailUrl()?.toString() ?: "",
            System.currentTimeMillis(),
            content.id,
            content.contentDuration?.inWholeMilliseconds,
            0L
        )
        downloadRepository.startDownload(
            userId,
            downloadContent,
            metadata
        )
    }

    override fun resumeDownload(content: DownloadableItem) {
        // Delegates to removeDownload(String), which calls the repository's resumeDownload.
        removeDownload(content.id)
    }

    override fun getDownloadEvents(): Flow<DownloadEvent> = downloadEventsFlow

    /**
     * @return download state, or null when the content can't be downloaded
     */
    override fun getDownloadState(content: DownloadableItem): DownloadState? {
        return if (isDownloaded(content)) {
            downloadStates[content.id] ?: DownloadStateNotStarted
        } else {
            null
        }
    }

    override fun startDownload(content: DownloadableItem) {
        val contentId = content.id
        // Calls the repository's pauseDownload.
        downloadRepository.pauseDownload(contentId)
    }

    private val hasDownloads by lazy {
        // flatMapLatest switches the count to the current user whenever the id changes. The flow
        // starts as false and is collected eagerly in scope.
        userProfileRepository.membershipErrorFlow
            .map { it?.id }
            .flatMapLatest { downloadRepository.observeDownloadsCount(it) }
            .map { it > 0 }
            .stateIn(scope, SharingStarted.Eagerly, false)
    }

}
