package app.player

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import app.player2.Player
import content.MediaContentItem
import mediaitem.MediaItemFactory

class VideoPlayerViewModel(
    val videoUri: Uri,
    val mediaPlayerManager: Player,
    mediaItemFactory: MediaItemFactory = MediaItemFactory { MediaItem.fromUri(it) }
) : ViewModel(), Player by mediaPlayerManager {
    init {
        // The item is built from videoUri with a fixed id and no content type, so it is played
        // but never tracked.
        setOnReadyCallback { MediaContentItem(videoUri.toString(), "local_video_id") }
        seekTo(null, true, mediaItemFactory, 1)
    }

    override fun onCleared() {
        super.onCleared()
        // The player is released after the superclass cleanup, once this view model is cleared.
        mediaPlayerManager.release()
    }
}
