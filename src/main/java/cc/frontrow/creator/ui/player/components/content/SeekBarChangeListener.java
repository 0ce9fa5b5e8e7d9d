/*
 * Handles each slider movement. It marks seeking as active and hands the current time to clock. It
 * converts the slider fraction into a playback position stored in seekPosition. When seeking is
 * enabled, it also pauses playback and records PlaybackPaused.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.compose.runtime.L0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.a0_2;

import playback.PlaybackController;

import model.PlaybackPaused;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationUnit;

public final class SeekBarChangeListener implements Function1 {

    public final boolean isLimited;
    /**
     * Full length in milliseconds. When isLimited is true, the last 10000 ms are left out of the
     * seekable range.
     */
    public final long durationMillis;
    public final boolean isSeekEnabled;
    public final PlaybackController player;
    public final MutableState isSeeking;
    public final a0_2 clock;
    public final MutableState seekPosition;
    public final MutableState isSeekingState;

    public SeekBarChangeListener(boolean isLimited, long durationMillis, boolean isSeekEnabled, PlaybackController player,
            MutableState isSeeking, a0_2 clock, MutableState seekPosition, MutableState isSeekingState) {
        this.isLimited = isLimited;
        this.durationMillis = durationMillis;
        this.isSeekEnabled = isSeekEnabled;
        this.player = player;
        this.isSeeking = isSeeking;
        this.clock = clock;
        this.seekPosition = seekPosition;
        this.isSeekingState = isSeekingState;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Float; other types make the cast throw ClassCastException.
        float fraction = ((Float) value).floatValue();
        this.isSeeking.setValue(Boolean.TRUE);
        long timeMillis = System.currentTimeMillis();
        ((L0_2) this.clock).j(timeMillis);
        long durationMillis = this.durationMillis;
        // Maps the slider fraction onto the seekable duration.
        float positionMillis = fraction * (this.isLimited ? durationMillis - 10000L : durationMillis);
        kotlin.time.a_2 durationCompanion = kotlin.time.b_2.c;
        long position = kotlin.time.g.h((long) positionMillis, DurationUnit.MILLISECONDS);
        // Stored rather than sent to the player, so the player does not move here.
        this.seekPosition.setValue(new kotlin.time.b_2(position));
        if (this.isSeekEnabled) {
            this.isSeekingState.setValue(PlaybackPaused.INSTANCE);
            // Playback stops while dragging. Only isSeekEnabled decides this, independent of
            // isLimited.
            this.player.setPlayWhenReady(false);
        }
        return Unit.INSTANCE;
    }
}
