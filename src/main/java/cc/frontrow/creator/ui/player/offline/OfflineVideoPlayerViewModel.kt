package cc.frontrow.creator.ui.player.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.DownloadRepository
import download.OfflineVideo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mediaplayer.MediaPlayerManager

/**
 * Player calls are delegated to the injected manager, so addCallback, prepare, setSourceUrl and
 * release all act on that one shared instance.
 */
class OfflineVideoPlayerViewModel(
    val contentId: String,
    val downloadRepository: DownloadRepository,
    val mediaPlayerManager: MediaPlayerManager
) : ViewModel(), MediaPlayerManager by mediaPlayerManager {

    lateinit var offlineVideo: OfflineVideo
    val mutableState = MutableStateFlow("")
    val state = mutableState.asStateFlow()
    var recordingJob: Job? = null

    init {
        addCallback(viewModelScope)
        prepare()

        // The source URL is cleared before the offline video is loaded, so no earlier source
        // plays.
        setSourceUrl(null)

        viewModelScope.launch(block = OfflineVideoPlayerViewModelGetAndSetupPlayerClosure(this))

        // Only one recording job is started per view model
        if (recordingJob == null) {
            // Both jobs run in viewModelScope, so they are cancelled when the view model is
            // cleared.
            recordingJob = viewModelScope.launch(
                block = OfflineVideoPlayerViewModelStartRecordingPlaybackPositionClosure(this)
            )
        }
    }

    override fun onCleared() {
        // The player is released before the scope is torn down, so its resources do not outlive
        // the screen.
        release()
        super.onCleared()
    }
}
