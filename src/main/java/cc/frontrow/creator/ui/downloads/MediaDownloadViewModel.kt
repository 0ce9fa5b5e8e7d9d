/*
 * Holds the list of downloads paired with their current state and forwards user actions to the
 * download repository. A fetch loads the stored downloads once, then merges each one's state flow
 * into the list and keeps collecting until the next fetch cancels it, so only one fetch runs at a
 * time through fetchJob. Remove and start read the user id from the profile's current value and do
 * nothing when none is present. Pause and resume call the repository directly.
 */
package cc.frontrow.creator.ui.downloads

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.frontrow.creator.data.model.PlayerStoredSettings
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.MediaDownload
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.data.util.getMediaItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MediaDownloadViewModel(
    private val mediaDownloadRepository: MediaDownloadRepository,
    private val creatorDataStore: CreatorDataStore,
    private val userProfileRepository: UserProfileRepository,
    private val eventsTracker: EventsTracker,
) : ViewModel() {

    private val _downloads = MutableStateFlow<List<Pair<MediaDownload, DownloadState>>>(emptyList())
    val downloads = _downloads

    private var storedSettings: PlayerStoredSettings? = null

    private var fetchJob: Job? = null

    /**
     * Both collectors start at creation, so the list begins loading before the screen asks for it,
     * and the settings collector runs until the view model is cleared.
     */
    init {
        fetchMediaDownloadList()
        getStoredSettings()
    }

    private fun getStoredSettings() = viewModelScope.launch {
        creatorDataStore.getPlayerSavedSettings().collect { storedSettings = it }
    }

    /**
     * Each download is paired with its live state, so progress and state changes reach the list
     * without a refetch.
     */
    fun fetchMediaDownloadList() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            val mediaDownloads = mediaDownloadRepository.getDownloads()
            // combine over no flows emits nothing, so without this step the previous list would
            // stay on screen.
            if (mediaDownloads.isEmpty()) {
                _downloads.value = emptyList()
                return@launch
            }
            // combine waits until each state flow has emitted once, then re-emits the whole list
            // in repository order whenever any state changes. For example, three downloads with
            // one at Default publish a two-item list. Downloads added later appear only after
            // another fetch.
            combine(
                mediaDownloads.map { mediaDownload ->
                    mediaDownloadRepository.getDownloadStateFlow(mediaDownload.metadata.uri)
                        .map { state -> mediaDownload to state }
                }
            ) { it.toList() }
                .collect { _downloads.value = it.filter { (_, state) -> state != DownloadState.Default } }
        }
    }

    /**
     * Removal does not refresh the list here; the removed download's state turns Default, which
     * drops it from the list.
     */
    fun removeDownload(uri: Uri) {
        val userId = userProfileRepository.userProfile.value?.userId ?: return
        viewModelScope.launch {
            mediaDownloadRepository.removeDownload(userId, uri)
        }
    }

    fun restoreSavedDate(uri: Uri) {
        viewModelScope.launch {
            mediaDownloadRepository.refreshSavedDate(uri)
        }
    }

    /**
     * Without a signed-in user the download silently does not start.
     */
    fun startMediaDownload(mediaDownloadMetadata: MediaDownloadMetadata) {
        // startDownload runs on the caller's thread rather than in viewModelScope.
        userProfileRepository.userProfile
            .value
            ?.userId
            ?.let { clientId ->
                mediaDownloadRepository.startDownload(
                    clientId,
                    getMediaItem(mediaDownloadMetadata),
                    mediaDownloadMetadata
                )
            }
    }

    fun pauseMediaDownload(uri: Uri) = mediaDownloadRepository.pauseDownload(uri)

    fun resumeMediaDownload(uri: Uri) = mediaDownloadRepository.resumeDownload(uri)
}
