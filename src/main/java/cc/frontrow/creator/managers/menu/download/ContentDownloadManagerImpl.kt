package cc.frontrow.creator.managers.menu.download

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.offline.Download
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.domain.extensions.filterStateTransitions
import cc.frontrow.creator.domain.use_cases.track_events.downloads.ContentDownloadEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.downloads.DownloadEventTrackingName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Download menu backed by MediaDownloadRepository. Actions that need a user take the id from the
 * current user profile and do nothing when no user is signed in.
 */
class ContentDownloadManagerImpl(
    internal val downloadRepository: MediaDownloadRepository,
    internal val creatorDataStore: CreatorDataStore,
    internal val userProfileRepository: UserProfileRepository,
    private val contentDownloadEventsUseCase: ContentDownloadEventsUseCase
) : DownloadMenu {

    /**
     * Assigned in addCallback. Any launch before that, or the first read of hasDownloads, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var scope: CoroutineScope

    /**
     * Keyed by content id. Ids missing here are reported as DownloadState.Default by
     * getDownloadState.
     */
    internal val downloadStates = mutableMapOf<String, DownloadState>()
    internal val downloadJobs = mutableMapOf<String, Job>()
    internal val downloadEvents = MutableSharedFlow<DownloadViewState>()
    private val downloadEventsFlow = downloadEvents

    private val userId: String?
        get() = userProfileRepository.userProfile.value?.userId

    /**
     * Each download is observed under its content id; only state transitions reach downloadEvents.
     */
    internal fun observeDownloads(downloads: List<MediaDownloadMetadata>) {
        Timber.d("Adding downloads to observe ${downloads.map { it.contentId }}")
        downloads.forEach { metadata ->
            // Cancels the previous observer first, so each id keeps at most one job.
            downloadJobs[metadata.contentId]?.cancel(null)
            downloadJobs[metadata.contentId] = scope.launch {
                downloadRepository.getDownloadStateFlow(metadata.uri)
                    // Every state is remembered for this content before the transitions are filtered
                    .onEach { downloadStates[metadata.contentId] = it }
                    .filterStateTransitions()
                    .collect { (_, state) -> downloadEvents.emit(DownloadViewState(metadata.contentId, state)) }
            }
        }
    }

    /**
     * True only when a user is signed in and the content has a media url to download.
     */
    override fun isDownloaded(content: PageItemContent) =
        userId != null && content.mediaUri() != null

    /**
     * Removes the download; a download that had not completed is tracked as cancelled.
     */
    override fun cancelDownload(content: PageItemContent) {
        val userId = userId ?: return
        val uri = content.mediaUri() ?: return
        scope.launch {
            val state = runCatching { downloadRepository.getDownload(uri) }.getOrNull()?.download?.state
            if (state != Download.STATE_COMPLETED) {
                val settings = creatorDataStore.getPlayerSavedSettings().first()
                contentDownloadEventsUseCase(
                    contentId = content.id,
                    contentType = content.contentType.rawValue,
                    audioLanguage = settings.audio,
                    contentDuration = (content as? Video)?.duration?.inWholeMilliseconds,
                    subtitleLanguage = settings.subtitle,
                    downloadState = DownloadEventTrackingName.DOWNLOAD_CANCELLED,
                )
            }
            downloadRepository.removeDownload(userId, uri)
        }
    }

    /**
     * Removes the download of the content with this id, if the user holds one.
     */
    override fun removeDownload(contentId: String) {
        val userId = userId ?: return
        scope.launch {
            downloadRepository.getDownloads()
                .filter { it.metadata.contentId == contentId }
                .forEach { downloadRepository.removeDownload(userId, it.metadata.uri) }
        }
    }

    override fun observeDownload(content: PageItemContent): Flow<DownloadState?> {
        val contentUrl = content.mediaUri()
        // Emits a single null when the content can't be downloaded or has no URL.
        return if (!isDownloaded(content) || contentUrl == null) {
            flowOf(null)
        } else {
            downloadRepository.getDownloadStateFlow(contentUrl)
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
        // New downloads are observed as soon as they start.
        scope.launch {
            downloadRepository.newDownloadEventsFlow.collect { uri ->
                downloadRepository.getDownloads().filter { it.metadata.uri == uri }
                    .let { observeDownloads(it.map { download -> download.metadata }) }
            }
        }
        // On every user change the states are reset and that user's downloads are observed.
        scope.launch {
            userProfileRepository.userProfile.map { it?.userId }.distinctUntilChanged().collectLatest {
                Timber.i("User changed - resetting downloads state")
                downloadJobs.values.forEach { it.cancel() }
                downloadStates.clear()
                observeDownloads(downloadRepository.getDownloads().map { it.metadata })
            }
        }
    }

    /**
     * Builds an HLS media item for the content and queues it for download for the signed-in user
     */
    override fun startDownload(content: PageItemContent) {
        val userId = userId ?: return
        val uri = content.mediaUri() ?: return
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
        // A missing title or thumbnail is stored as an empty string.
        val metadata = MediaDownloadMetadata(
            uri = uri,
            title = content.title ?: "",
            contentType = content.contentType,
            thumbnailUri = content.thumbnailUrl ?: "",
            contentId = content.id,
            contentDuration = (content as? Video)?.duration?.inWholeMilliseconds,
        )
        downloadRepository.startDownload(userId, downloadContent, metadata)
    }

    override fun pauseDownload(content: PageItemContent) {
        content.mediaUri()?.let { downloadRepository.pauseDownload(it) }
    }

    override fun resumeDownload(content: PageItemContent) {
        content.mediaUri()?.let { downloadRepository.resumeDownload(it) }
    }

    override fun getDownloadEvents(): Flow<DownloadViewState> = downloadEventsFlow

    /**
     * @return download state, or null when the content can't be downloaded
     */
    override fun getDownloadState(content: PageItemContent): DownloadState? {
        return if (isDownloaded(content)) {
            downloadStates[content.id] ?: DownloadState.Default
        } else {
            null
        }
    }

    private val hasDownloads by lazy {
        // flatMapLatest switches the count to the current user whenever the id changes. The flow
        // starts as false and is collected eagerly in scope.
        userProfileRepository.userProfile
            .map { it?.userId }
            .flatMapLatest { id -> if (id == null) flowOf(0) else downloadRepository.userDownloadsCount(id) }
            .map { it > 0 }
            .stateIn(scope, SharingStarted.Eagerly, false)
    }

    /**
     * Only videos carry a media url that can be downloaded.
     */
    private fun PageItemContent.mediaUri(): Uri? = (this as? Video)?.url?.let { Uri.parse(it) }
}
