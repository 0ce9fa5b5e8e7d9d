/*
 * Plays the download behind contentUri and keeps its saved position current. Creating the view
 * model starts three coroutines at once: one loads the download into mutableState and sets up the
 * player at the saved position, one applies stored audio and subtitle choices each time the
 * settings flow emits, and one writes the player's position back every few seconds. Audio and
 * caption choices are written to the data store, not to the player, so they reach the player only
 * through that settings flow. Clearing the view model releases the player.
 */
package cc.frontrow.creator.ui.player.offline

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import cc.frontrow.creator.data.model.PlayerStoredSettings
import cc.frontrow.creator.data.model.download.MediaDownload
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.media.MediaPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Plays one downloaded video (the download of [contentUri]) from where it was left, and saves the
 * playback position back to the download while it plays.
 */
class OfflineVideoPlayerViewModel(
    val contentUri: String,
    val downloadRepository: MediaDownloadRepository,
    val mediaPlayer: MediaPlayer,
    val creatorDataStore: CreatorDataStore,
) : ViewModel() {

    /**
     * The download being played; null until it is loaded.
     */
    val mutableState = MutableStateFlow<MediaDownload?>(null)
    val state = mutableState.asStateFlow()
    /**
     * Read straight from mediaPlayer; it is the source of the position and the formats used below.
     */
    val playerDataState = mediaPlayer.playerDataState
    var recordingJob: Job? = null

    /**
     * Read from mediaPlayer on every access, so callers always get its current player.
     */
    val player: Player
        get() = mediaPlayer.currentPlayer

    init {
        viewModelScope.launch {
            getAndSetupPlayer()
        }
        updatePlayerWithSavedProperties()

        // Only one recording job is started per view model
        if (recordingJob == null) {
            recordingJob = viewModelScope.launch {
                startRecordingPlaybackPosition()
            }
        }
    }

    /**
     * If the download cannot be loaded, the error is only logged. State stays null and the player
     * is never set up.
     */
    private suspend fun getAndSetupPlayer() {
        try {
            val download = downloadRepository.getDownload(Uri.parse(contentUri))
            mutableState.value = download
            // The start position is given in milliseconds, so a saved 90 s starts at 90000.
            mediaPlayer.setupMediaPlayer(
                download.download.request.toMediaItem(),
                download.metadata.playbackPosition.inWholeMilliseconds,
            )
        } catch (exception: Exception) {
            Timber.e(exception, "cannot play the download $contentUri")
        }
    }

    private suspend fun startRecordingPlaybackPosition() {
        // Ends when viewModelScope is cancelled as the view model is cleared.
        while (viewModelScope.isActive) {
            // The wait comes first, so the first write happens 5 s after start.
            delay(POSITION_RECORDING_INTERVAL)
            // No position is written until the download has loaded, and none at all if loading
            // failed.
            if (state.value != null) {
                downloadRepository.updatePlaybackPosition(
                    Uri.parse(contentUri),
                    playerDataState.value.currentTime.milliseconds,
                )
            }
        }
    }

    private fun updatePlayerWithSavedProperties() {
        viewModelScope.launch {
            creatorDataStore.getPlayerSavedSettings().collectLatest {
                updatePlayerSettings(it)
            }
        }
    }

    /**
     * An empty subtitle is the stored "captions off".
     */
    fun updatePlayerSettings(settings: PlayerStoredSettings) {
        mediaPlayer.updatePlayerSettings(settings.audio, settings.subtitle?.ifEmpty { null })
    }

    fun onPlaybackSpeedChanged(speed: Float) {
        mediaPlayer.setPlaybackSpeed(speed)
    }

    fun updateAudioTrack(languageId: String) {
        viewModelScope.launch {
            creatorDataStore.updatePlayerAudioLanguage(languageId)
        }
    }

    fun onResolutionChanged(id: String) {
        // An id that matches none of the current formats is ignored.
        playerDataState.value.playerVideoFormat.firstOrNull { it.id == id }?.let {
            mediaPlayer.setResolution(it)
        }
    }

    /**
     * A null id turns the captions off.
     */
    fun onCaptionsSelected(languageId: String?) {
        viewModelScope.launch {
            // Null is stored as "", which updatePlayerSettings turns back into null.
            creatorDataStore.updatePlayerSubtitleLanguage(languageId ?: "")
        }
    }

    override fun onCleared() {
        mediaPlayer.release()
        super.onCleared()
    }

    private companion object {
        val POSITION_RECORDING_INTERVAL = 5.seconds
    }
}
