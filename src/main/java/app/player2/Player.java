package app.player2;

import androidx.media3.common.O_2;

import analytics.AnalyticsListener;

import kotlinx.coroutines.flow.R0_2;
import kotlinx.datetime.Instant;

import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent;
import cc.frontrow.creator.media.MediaPlayerHost;

import kotlin.jvm.functions.Function0;

import player.PlayerListener;
import mediaitem.MediaItemFactory;

/**
 * Playback surface over a media3 player, exposing state and position as flows alongside imperative
 * controls.
 */
public interface Player extends PlayerListenerRegistry {

    void addListener(PlayerListener playerListener);

    O_2 getPlayer();

    R0_2 getPlaybackStateFlow();

    Instant getPlaybackTime();

    R0_2 getPositionFlow();

    MediaPlayerHost getMediaSource();

    void play();

    void prepare();

    void release();

    void removeListener(PlayerListener playerListener);

    /**
     * A null position is accepted; the defaults helper passes null when bit 1 of its mask is set.
     */
    void seekTo(Long position, boolean enabled, MediaItemFactory mediaItemFactory, int mode);

    void setAnalyticsListener(AnalyticsListener analyticsListener);

    void setCaption(String caption);

    void setOnReadyCallback(Function0 callback);

    void setPlayWhenReady(boolean playWhenReady);

    void setResizeMode(int resizeMode);

    void setSourceUrl(String url);

    void setVolume(float volume);

    void stop();

    void trackRollsView(RollsPlaybackEvent.Rolls rolls, String clickSource);
}
