/*
 * Turns download state changes from the media download repository into events passed to
 * ContentDownloadEventsUseCase. Construction starts three coroutines in the given scope: one
 * caches the stored player settings, one watches each URI announced as a new download, and one
 * watches existing downloads that are not completed. Each watcher filters state transitions and
 * builds the event from the stored download's metadata plus the cached audio and subtitle
 * preferences.
 */
package cc.frontrow.creator.domain.use_cases.track_events.downloads

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import cc.frontrow.creator.data.model.PlayerStoredSettings
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.domain.extensions.filterStateTransitions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DownloadsRepositoryObserver(
    private val contentDownloadEventsUseCase: ContentDownloadEventsUseCase,
    private val downloadRepository: MediaDownloadRepository,
    private val creatorDataStore: CreatorDataStore,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Written by the settings collector and read when an event is built; stays null until the data
     * store first emits, so earlier events carry null audio and subtitle languages.
     */
    private var playerStoredSettings: PlayerStoredSettings? = null

    /**
     * Each call only launches a coroutine and returns, so construction never suspends.
     */
    init {
        getPlayerSettings()
        listenForNewDownloads()
        listenForOngoingDownloads()
    }

    private fun listenForOngoingDownloads() {
        coroutineScope.launch {
            downloadRepository
                .getDownloads()
                // Completed downloads need no further tracking
                .filter { it.download.state != Download.STATE_COMPLETED }
                .forEach {
                    // Each URI is observed in its own coroutine, so all unfinished downloads are tracked.
                    launch { listenForDownloadEvents(it.metadata.uri) }
                }
        }
    }

    private fun listenForNewDownloads() {
        coroutineScope.launch {
            downloadRepository.newDownloadEventsFlow.collect { uri ->
                coroutineScope.launch {
                    listenForDownloadEvents(uri)
                }
            }
        }
    }

    private fun getPlayerSettings() {
        coroutineScope.launch {
            creatorDataStore.getPlayerSavedSettings().collectLatest { playerSettings ->
                playerStoredSettings = playerSettings
            }
        }
    }

    private suspend fun listenForDownloadEvents(mediaSourceUri: Uri) {
        downloadRepository
            .getDownloadStateFlow(mediaSourceUri)
            .filterStateTransitions()
            .collectLatest { (_, state) ->
                trackDownloadEvent(state, mediaSourceUri)
            }
    }

    private suspend fun trackDownloadEvent(
        state: DownloadState,
        mediaSourceUri: Uri,
    ) {
        // States with no event mapping return null and send nothing.
        val downloadState = state.toEventDownloadState() ?: return
        // If the lookup throws or finds nothing, the event is skipped.
        val download = runCatching { downloadRepository.getDownload(mediaSourceUri) }.getOrNull() ?: return
        val metadata = download.metadata
        val mediaType = metadata.contentType
        val contentId = metadata.contentId
        val videoDuration = metadata.contentDuration
        val contentType = mediaType.rawValue
        val preferredAudio = playerStoredSettings?.audio
        val preferredSubtitle = playerStoredSettings?.subtitle
        // Only a Failed state supplies a reason; every other state sends null.
        val errorDetails = (state as? DownloadState.Failed)?.reason

        contentDownloadEventsUseCase.invoke(
            contentId = contentId,
            contentType = contentType,
            downloadState = downloadState,
            audioLanguage = preferredAudio,
            subtitleLanguage = preferredSubtitle,
            failureReason = errorDetails,
            contentDuration = videoDuration
        )
    }
}
