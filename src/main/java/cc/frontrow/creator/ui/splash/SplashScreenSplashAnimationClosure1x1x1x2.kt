/*
 * Completion listener that invokes the supplied end-of-animation callback when the media player
 * finishes playback.
 */
package cc.frontrow.creator.ui.splash

import android.media.MediaPlayer

internal class SplashScreenSplashAnimationClosure1x1x1x2(private val onAnimationEnded: () -> Unit) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer) {
        onAnimationEnded.invoke()
    }
}
