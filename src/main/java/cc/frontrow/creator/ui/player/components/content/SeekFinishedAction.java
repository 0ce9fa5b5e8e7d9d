/*
 * Completes a seek. It clears the seeking flag, then seeks the player to the pending position if
 * one is held, or to the fallback seekPosition otherwise. It then clears the pending value and
 * resumes playback when isLimited is set. When it is given the MutableState that
 * SeekBarChangeListener fills, it consumes the position chosen during the drag.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.compose.runtime.MutableState;

import playback.PlaybackController;

import model.PlaybackResumed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeekFinishedAction implements Function0 {

    public final long seekPosition;
    public final PlaybackController player;
    public final boolean isLimited;
    public final MutableState isSeeking;
    public final MutableState seekPosition2;
    public final MutableState isCompleted;

    public SeekFinishedAction(long seekPosition, PlaybackController player, boolean isLimited, MutableState isSeeking,
            MutableState seekPosition2, MutableState isCompleted) {
        this.seekPosition = seekPosition;
        this.player = player;
        this.isLimited = isLimited;
        this.isSeeking = isSeeking;
        this.seekPosition2 = seekPosition2;
        this.isCompleted = isCompleted;
    }

    @Override
    public final Object invoke() {
        this.isSeeking.setValue(Boolean.FALSE);
        kotlin.time.b_2 pendingPosition = (kotlin.time.b_2) this.seekPosition2.getValue();
        long positionMillis;
        // A null pending value means no drag position was stored, so the fixed seekPosition from
        // construction is used.
        if (pendingPosition != null) {
            positionMillis = kotlin.time.b_2.e(pendingPosition.a);
        } else {
            positionMillis = this.seekPosition;
        }
        this.player.seekTo(5, positionMillis);
        // Cleared after the seek, so a later call without a new drag falls back to seekPosition.
        this.seekPosition2.setValue(null);
        if (this.isLimited) {
            // Resumption depends on isLimited here, while the pause in SeekBarChangeListener
            // depends on its own isSeekEnabled flag.
            this.isCompleted.setValue(PlaybackResumed.INSTANCE);
            this.player.setPlayWhenReady(true);
        }
        return Unit.INSTANCE;
    }
}
