/*
 * Turns download state changes into analytics events. On construction it launches three coroutines
 * in the given scope. One keeps the latest player language preferences, one hands repository
 * events to NewDownloadCollector, and one starts a state listener for each stored download that is
 * not completed. Each listener passes state transitions to trackDownloadEvent, which builds a
 * DownloadEvent from the download's metadata, the cached preferences and the user id. Every
 * repository call casts to MediaDownloadRepositoryImpl, so these paths need that implementation.
 */
package cc.frontrow.creator.domain.tools

import player.PlayerLanguageInfo
import analytics.EventsTracker
import androidx.media3.exoplayer.offline.Download
import cc.frontrow.creator.data.repository.DownloadRepository
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.rudder.events.DownloadEvent
import cc.frontrow.creator.data.rudder.events.toEventDownloadState
import cc.frontrow.creator.domain.extensions.filterStateTransitions
import download.DownloadState
import download.DownloadStateFailed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DownloadsRepositoryObserver(
    private val eventsTracker: EventsTracker,
    private val downloadRepository: DownloadRepository,
    private val creatorDataStore: CreatorPreferencesStore,
    @JvmField internal val coroutineScope: CoroutineScope,
    private val userRepository: UserProfileRepositoryImpl
) {
    /**
     * Written by the preferences collector and read once per event. It stays null until the first
     * preferences arrive, so earlier events carry no audio or subtitle selection.
     */
    private var playerSettings: PlayerLanguageInfo? = null

    init {
        coroutineScope.launch {
            creatorDataStore.observePreferences().collectLatest {
                playerSettings = it
            }
        }
        coroutineScope.launch {
            (downloadRepository as MediaDownloadRepositoryImpl).events
                .collect(NewDownloadCollector(this@DownloadsRepositoryObserver))
        }
        // Each unfinished download gets its own child coroutine because collecting one state flow
        // suspends, and a single loop would never reach the next download.
        coroutineScope.launch {
            (downloadRepository as MediaDownloadRepositoryImpl).getDownloads()
                // Completed downloads need no further tracking
                .filter { it.download.state != Download.STATE_COMPLETED }
                .forEach { download -> launch { listenForDownloadEvents(download.metadata.contentId) } }
        }
    }

    /**
     * collectLatest cancels a tracking call still in progress when a newer transition arrives.
     */
    internal suspend fun listenForDownloadEvents(contentId: String) {
        (downloadRepository as MediaDownloadRepositoryImpl)
            .observeDownloadState(contentId)
            .filterStateTransitions()
            .collectLatest { trackDownloadEvent(it, contentId) }
    }

    internal suspend fun trackDownloadEvent(state: DownloadState, keyId: String) {
        // States with no analytics equivalent produce no event.
        val eventState = state.toEventDownloadState() ?: return

        // A download no longer in the repository is skipped silently.
        val download =
            (downloadRepository as MediaDownloadRepositoryImpl).getDownload(keyId) ?: return
        val metadata = download.metadata
        // Read into a local once so audio and subtitle come from the same snapshot, even if the
        // collector replaces it during this call.
        val settings = playerSettings

        eventsTracker.track(
            DownloadEvent(
                downloadState = eventState,
                userId = userRepository.membershipErrorFlow.value?.id,
                videoId = keyId,
                containerType = metadata.contentType.rawValue,
                audioSelected = settings?.audioLanguage,
                videoDurationSeconds = metadata.contentDuration,
                subtitleSelected = settings?.subtitleLanguage,
                downloadFailureReason = (state as? DownloadStateFailed)?.reason
            )
        )
    }
}
