package cc.frontrow.creator.ui.downloads

import analytics.EventsTracker

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

import cc.frontrow.creator.data.repository.DownloadRepository
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl

import download.DownloadState
import download.MediaDownload
import download.MediaDownloadMetadata

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import settings.PrefStoredSettings

class MediaDownloadViewModel(
    private val mediaDownloadRepository: DownloadRepository,
    private val creatorDataStore: CreatorPreferencesStore,
    private val userProfileRepository: UserProfileRepositoryImpl,
    private val eventsTracker: EventsTracker
) : ViewModel() {

    /**
     * Each entry pairs a download with its current state; the list is replaced whole on every
     * fetch.
     */
    private val _downloads = MutableStateFlow<List<Pair<MediaDownload, DownloadState>>>(emptyList())
    val downloads = _downloads

    private var storedSettings: PrefStoredSettings? = null

    /**
     * The list is loaded at creation, before the screen's collector asks again, so the first frame
     * does not wait on it.
     */
    init {
        fetchMediaDownloadList()
        getStoredSettings()
    }

    /**
     * Keeps storedSettings current for the life of the view model; it stays null until the
     * preference flow first emits.
     */
    private fun getStoredSettings() = viewModelScope.launch {
        creatorDataStore.playerSettingsLivePref.collect { storedSettings = it }
    }

    fun fetchMediaDownloadList() {
        viewModelScope.launch {
            _downloads.value = mediaDownloadRepository.fetchMediaDownloads()
        }
    }

    /**
     * Removal does not refresh the list here; the screen picks up the change when its state flow
     * emits and triggers a refetch.
     */
    fun removeDownload(contentId: String) {
        viewModelScope.launch {
            mediaDownloadRepository.remove(contentId)
        }
    }

    fun restoreSavedDate(contentId: String) {
        viewModelScope.launch {
            mediaDownloadRepository.restoreSavedDate(contentId)
        }
    }

    /**
     * Without a membership or user id the download silently does not start.
     */
    fun startMediaDownload(mediaDownloadMetadata: MediaDownloadMetadata) {
        userProfileRepository.membership
            .value
            ?.userId()
            ?.let { clientId ->
                mediaDownloadRepository.startDownload(
                    clientId,
                    mediaDownloadMetadata.from(),
                    mediaDownloadMetadata
                )
            }
    }

    /**
     * Unlike remove and restore, pause and resume call the repository directly on the caller's
     * thread without a coroutine.
     */
    fun pauseMediaDownload(contentId: String) = mediaDownloadRepository.pauseDownload(contentId)

    fun resumeMediaDownload(contentId: String) = mediaDownloadRepository.resumeDownload(contentId)

    private companion object {

        // Downloads are HLS streams identified by their source uri
        fun MediaDownloadMetadata.from() = MediaItem.Builder()
            .setMediaId(uri.toString())
            .setUri(uri)
            .setMimeType("application/x-mpegURL")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(title)
                    .setArtworkUri(Uri.parse(thumbnailUrl))
                    .build()
            )
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMaxPlaybackSpeed(1.02f)
                    .build()
            )
            .build()
    }
}
