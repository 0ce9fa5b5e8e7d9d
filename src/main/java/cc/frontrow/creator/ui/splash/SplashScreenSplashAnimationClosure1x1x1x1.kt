/*
 * Once the splash VideoView's player is prepared, an info listener is attached that makes the
 * view's background transparent when the first video frame renders.
 */
package cc.frontrow.creator.ui.splash

import android.media.MediaPlayer
import android.widget.VideoView
import cc.frontrow.creator.R

internal class SplashScreenSplashAnimationClosure1x1x1x1(private val view: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                view.setBackgroundResource(R.color.transparent)
                // Returning true marks this event handled; every other info code returns false.
                true
            } else {
                false
            }
        }
    }
}
