/*
 * Adapts a no-argument callback to a MediaPlayer completion listener, running the callback each
 * time the player reports that playback finished; the player passed in is ignored.
 */
package cc.frontrow.creator.ui.splash;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class SplashVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Function0 onComplete;

    public SplashVideoCompletionListener(Function0 onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.onComplete.invoke();
    }
}
