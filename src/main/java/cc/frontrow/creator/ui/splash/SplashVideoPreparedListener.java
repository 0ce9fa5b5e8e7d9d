/*
 * Waits until the player is prepared and only then registers a SplashVideoInfoListener on it, so
 * the background of the same VideoView is cleared when rendering begins; each prepare call sets a
 * fresh listener, replacing any earlier info listener.
 */
package cc.frontrow.creator.ui.splash;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class SplashVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public SplashVideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setOnInfoListener(new SplashVideoInfoListener(this.videoView));
    }
}
