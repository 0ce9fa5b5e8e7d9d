/*
 * Declares the operations a playback wrapper exposes around a media3 player: listener and
 * analytics registration, state published as a StateFlow and position as a Flow, transport
 * control, and caption, resize, volume and source settings. By extending PlayerListenerRegistry it
 * also requires a coroutine scope to be accepted through addCallback.
 */
package app.player2;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.datetime.Instant;

import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent;
import cc.frontrow.creator.media.MediaPlayer;
import cc.frontrow.creator.media.entities.PlayerDataState;

import content.MediaContentItem;

import kotlin.jvm.functions.Function0;

import mediaitem.MediaItemFactory;

public interface Player extends PlayerListenerRegistry {

    void addListener(androidx.media3.common.Player.Listener playerListener);

    androidx.media3.common.Player getPlayer();

    StateFlow<PlayerDataState> getPlaybackStateFlow();

    Instant getPlaybackTime();

    Flow<Long> getPositionFlow();

    MediaPlayer getMediaSource();

    void play();

    void prepare();

    void release();

    void removeListener(androidx.media3.common.Player.Listener playerListener);

    /**
     * PlayerControlsKt.seekTo$default forwards here with position null when mask bit 1 is set,
     * enabled true when bit 2 is set, and mode 0 when bit 8 is set, otherwise 1.
     */
    void seekTo(Long position, boolean enabled, MediaItemFactory mediaItemFactory, int mode);

    void setAnalyticsListener(AnalyticsListener analyticsListener);

    void setCaption(String caption);

    void setOnReadyCallback(Function0<MediaContentItem> callback);

    void setPlayWhenReady(boolean playWhenReady);

    void setResizeMode(int resizeMode);

    void setSourceUrl(String url);

    void setVolume(float volume);

    void stop();

    void trackRollsView(RollsPlaybackEvent.Rolls rolls, String clickSource);
}
