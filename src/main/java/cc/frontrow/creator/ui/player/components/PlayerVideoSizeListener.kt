/*
 * Reacts to video size changes from the player by launching onVideoSizeChanged on the main
 * dispatcher in the given scope, but only once the media host reports it is initialized. The host
 * must be a MediaPlayerImpl, because the flag is read through a cast.
 */
package cc.frontrow.creator.ui.player.components

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.media.MediaPlayerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerVideoSizeListener(
  val mediaPlayer: MediaPlayerHost,
  val scope: CoroutineScope,
  val player: Player
) : Player.Listener {
  override fun onVideoSizeChanged(videoSize: VideoSize) {
    if ((mediaPlayer as MediaPlayerImpl).isInitialized) {
      scope.launch(
        context = Dispatchers.Main
      ) {
        onVideoSizeChanged()
      }
    }
  }

  private fun onVideoSizeChanged() {
  }
}
