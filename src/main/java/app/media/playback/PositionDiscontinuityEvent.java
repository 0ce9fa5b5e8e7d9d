/*
 * Captures the four arguments of `PlaybackListener.onPositionDiscontinuityReason` when built, so
 * the same call can later be replayed on each listener that `invoke` receives; the fields are
 * final and are passed in the same order as the constructor takes them.
 */
package app.media.playback;

import androidx.media3.common.N_2;

import dispatch2.ListenerEvent;

public final class PositionDiscontinuityEvent implements ListenerEvent {
    public final PositionInfo position;
    public final int reason;
    public final N_2 oldMediaItem;
    public final N_2 newMediaItem;

    public PositionDiscontinuityEvent(int reason, N_2 oldMediaItem, N_2 newMediaItem, PositionInfo position) {
        this.position = position;
        this.reason = reason;
        this.oldMediaItem = oldMediaItem;
        this.newMediaItem = newMediaItem;
    }

    @Override // dispatch2.ListenerEvent
    public final void invoke(Object listener) {
        // A listener of any other type throws ClassCastException, and a null one throws
        // NullPointerException at `getClass` before the callback runs.
        PlaybackListener impl = (PlaybackListener) listener;
        impl.getClass();
        impl.onPositionDiscontinuityReason(reason, oldMediaItem, newMediaItem, position);
    }
}
