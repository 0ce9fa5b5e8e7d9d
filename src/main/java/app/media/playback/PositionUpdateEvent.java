/*
 * Captures the arguments of `PlaybackListener.onPositionUpdated` so the call can be replayed on
 * each listener given to `invoke`; the window index and the two microsecond bounds are passed
 * through unchanged.
 */
package app.media.playback;

import dispatch2.ListenerEvent;

public final class PositionUpdateEvent implements ListenerEvent {
    public final PositionInfo position;
    public final int windowIndex;
    public final long startUs;
    public final long endUs;

    public PositionUpdateEvent(PositionInfo position, int windowIndex, long startUs, long endUs) {
        this.position = position;
        this.windowIndex = windowIndex;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override // dispatch2.ListenerEvent
    public final void invoke(Object listener) {
        // A listener of any other type throws ClassCastException here.
        PlaybackListener impl = (PlaybackListener) listener;
        PositionInfo position = this.position;
        long startUs = this.startUs;
        long endUs = this.endUs;
        impl.onPositionUpdated(position, windowIndex, startUs, endUs);
    }
}
