/*
 * Listener for MediaPlayer info events, installed by SplashVideoPreparedListener once the player
 * is prepared.
 */
package cc.frontrow.creator.ui.splash;

import android.media.MediaPlayer;
import android.widget.VideoView;

import cc.frontrow.creator.R;

/**
 * Clears the view background once video frames start to render.
 */
public final class SplashVideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoView videoView;

    public SplashVideoInfoListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what != MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // Returning false tells the player this event was not handled here.
            return false;
        }
        // A resource id of 0 removes the background.
        this.videoView.setBackgroundResource(0);
        return true;
    }
}
