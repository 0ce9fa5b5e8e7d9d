package app.player

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.player2.Player
import app.player2.preparePlayback
import mediaitems.NodeFieldsAdapter

class VideoPlayerViewModel(
    val videoUri: Uri,
    val mediaPlayerManager: Player,
    mediaItemFactory: NodeFieldsAdapter
) : ViewModel(), Player by mediaPlayerManager {
    init {
        // Case 0 of MultiplexLambda builds a MediaContentItem from videoUri, so videoUri is read
        // when the callback runs.
        setOnReadyCallback(
            MultiplexLambda(this, 0)
        )
        preparePlayback(this, null, true, mediaItemFactory, 1)
    }

    override fun onCleared() {
        super.onCleared()
        // The player is released after the superclass cleanup, once this view model is cleared.
        mediaPlayerManager.release()
    }
}
