/*
 * Receives playback changes, most of them as default no-op methods that implementers override as
 * needed. `onPositionUpdated`, `onPlaybackParametersChanged` and `onPositionDiscontinuityReason`
 * have no default and must be implemented. `PositionUpdateEvent` and `PositionDiscontinuityEvent`
 * call two of them.
 */
package app.media.playback;

import androidx.media3.common.N_2;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.d0_2;
import androidx.media3.exoplayer.z_2;

import app.bridge.TypedHolder;

import source.MediaData;

public interface PlaybackListener {
    default void onMetadataChanged(MediaData metadata) {
    }

    default void onPositionDiscontinuity(PositionInfo oldPosition) {
    }

    default void onRenderersChanged(androidx.media3.exoplayer.g renderers) {
    }

    default void onMediaItemTransition(PositionInfo oldPosition, MediaData mediaItem) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onIsLoadingChanged(PositionInfo oldPosition, boolean isLoading) {
    }

    void onPositionUpdated(PositionInfo oldPosition, int windowIndex, long startUs, long endUs);

    void onPlaybackParametersChanged(PositionInfo oldPositionInfo, d0_2 oldPlaybackParameters);

    /**
     * Called by `PositionDiscontinuityEvent.invoke` with the values captured when that event was
     * built.
     */
    void onPositionDiscontinuityReason(int reason, N_2 oldMediaItem, N_2 newMediaItem, PositionInfo positionInfo);

    default void onTracksChanged(z_2 tracks, TypedHolder localeUsed) {
    }
}
