/*
 * Stand-in for the Cast framework's RemoteMediaClient (com.google.android.gms:play-services-cast-framework), part
 * of the CastContext stand-in (see there): the media channel to the cast receiver, which is a device not rebuilt.
 * It keeps what the receiver was told to play: the media loaded (one media as a queue of one, or a queue from its
 * start index; the receiver gives each item it queues an item id), the position, whether it plays or is paused,
 * rate, volume and repeat mode. Every request succeeds at once, and the registered callbacks hear a status update after each, on
 * the main thread. Its media status (getMediaStatus) tells that state; there is none before anything is loaded.
 * Only the members that the app and media3's CastPlayer call.
 */
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;

public class RemoteMediaClient {

    /** Hears the receiver's state changes. */
    public abstract static class Callback {
        public void onStatusUpdated() {}
        public void onMetadataUpdated() {}
        public void onQueueStatusUpdated() {}
        public void onPreloadStatusUpdated() {}
        public void onSendingRemoteMediaRequest() {}
        public void onAdBreakStatusUpdated() {}
        public void onMediaError(MediaError mediaError) {}
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();
        MediaError getMediaError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    private final MediaQueue mediaQueue = new MediaQueue(this);
    private List<MediaQueueItem> queueItems = new ArrayList<>();
    private MediaQueueItem currentItem;
    private MediaInfo mediaInfo;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private long positionMs;
    private double playbackRate = 1.0;
    private double streamVolume = 1.0;
    private int repeatMode = MediaStatus.REPEAT_MODE_REPEAT_OFF;
    private long[] activeTrackIds = new long[0];
    private int nextItemId = 1;

    public MediaStatus getMediaStatus() {
        if (mediaInfo == null) return null;
        // The supported commands are fixed here, whatever the media, while the real status carries
        // the commands that the receiver reports.
        return new MediaStatus.Builder().setMediaInfo(mediaInfo).setPlayerState(playerState).setStreamPosition(positionMs)
                .setPlaybackRate(playbackRate).setStreamVolume(streamVolume).setQueueRepeatMode(repeatMode)
                .setQueueItems(queueItems).setCurrentItemId(currentItem == null ? MediaQueueItem.INVALID_ITEM_ID : currentItem.getItemId())
                .setActiveTrackIds(activeTrackIds).setSupportedMediaCommands(MediaStatus.COMMAND_PAUSE | MediaStatus.COMMAND_SEEK
                        | MediaStatus.COMMAND_SET_VOLUME | MediaStatus.COMMAND_QUEUE_REPEAT | MediaStatus.COMMAND_EDIT_TRACKS
                        | MediaStatus.COMMAND_PLAYBACK_RATE).build();
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public MediaQueueItem getCurrentItem() {
        return currentItem;
    }

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    public int getPlayerState() {
        return playerState;
    }

    public boolean isPlaying() {
        return playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        return playerState == MediaStatus.PLAYER_STATE_PAUSED;
    }

    public long getApproximateStreamPosition() {
        // The position stays where the last load, seek or jump left it, even while playing. The
        // real client estimates the position forward from the last status.
        return positionMs;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public boolean addProgressListener(ProgressListener listener, long periodMs) {
        // The period is ignored and the listener is never called, while the real client reports
        // progress each period during playback.
        return progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    /** The receiver loads the request's media (or its queue, from the queue's start index) and plays it if asked to. */
    public PendingResult<MediaChannelResult> load(MediaLoadRequestData request) {
        MediaQueueData queueData = request.getQueueData();
        if (request.getMediaInfo() != null) {
            queueItems = queued(Arrays.asList(new MediaQueueItem.Builder(request.getMediaInfo()).build()));
            currentItem = queueItems.get(0);
            mediaInfo = request.getMediaInfo();
        } else if (queueData != null && queueData.getItems() != null && !queueData.getItems().isEmpty()) {
            queueItems = queued(queueData.getItems());
            repeatMode = queueData.getRepeatMode();
            currentItem = queueItems.get(Math.min(Math.max(queueData.getStartIndex(), 0), queueItems.size() - 1));
            mediaInfo = currentItem.getMedia();
        }
        positionMs = Math.max(request.getCurrentTime(), 0);
        playerState = Boolean.FALSE.equals(request.getAutoplay()) ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING;
        if (request.getPlaybackRate() > 0) playbackRate = request.getPlaybackRate();
        return sent(true);
    }

    public PendingResult<MediaChannelResult> play() {
        if (mediaInfo != null) playerState = MediaStatus.PLAYER_STATE_PLAYING;
        return sent(false);
    }

    public PendingResult<MediaChannelResult> pause() {
        if (mediaInfo != null) playerState = MediaStatus.PLAYER_STATE_PAUSED;
        return sent(false);
    }

    public PendingResult<MediaChannelResult> stop() {
        playerState = MediaStatus.PLAYER_STATE_IDLE;
        return sent(false);
    }

    public PendingResult<MediaChannelResult> seek(long positionMs) {
        this.positionMs = Math.max(positionMs, 0);
        return sent(false);
    }

    public PendingResult<MediaChannelResult> setStreamVolume(double volume) {
        // Any value is stored here, while the real client throws IllegalArgumentException for a
        // volume outside 0 to 1.
        streamVolume = volume;
        return sent(false);
    }

    public PendingResult<MediaChannelResult> setPlaybackRate(double rate, JSONObject customData) {
        playbackRate = rate;
        return sent(false);
    }

    public PendingResult<MediaChannelResult> setActiveMediaTracks(long[] trackIds) {
        activeTrackIds = trackIds.clone();
        return sent(false);
    }

    public PendingResult<MediaChannelResult> queueSetRepeatMode(int repeatMode, JSONObject customData) {
        this.repeatMode = repeatMode;
        return sent(false);
    }

    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int index = indexOf(insertBeforeItemId);
        queueItems.addAll(index < 0 ? queueItems.size() : index, queued(Arrays.asList(items)));
        return sent(true);
    }

    public PendingResult<MediaChannelResult> queueRemoveItems(int[] itemIds, JSONObject customData) {
        for (int itemId : itemIds) {
            int index = indexOf(itemId);
            if (index >= 0) queueItems.remove(index);
        }
        return sent(true);
    }

    public PendingResult<MediaChannelResult> queueReorderItems(int[] itemIds, int insertBeforeItemId, JSONObject customData) {
        List<MediaQueueItem> moved = new ArrayList<>();
        for (int itemId : itemIds) {
            int index = indexOf(itemId);
            if (index >= 0) moved.add(queueItems.remove(index));
        }
        int index = indexOf(insertBeforeItemId);
        queueItems.addAll(index < 0 ? queueItems.size() : index, moved);
        return sent(true);
    }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, long playPositionMs, JSONObject customData) {
        int index = indexOf(itemId);
        if (index >= 0) {
            currentItem = queueItems.get(index);
            mediaInfo = currentItem.getMedia();
            positionMs = Math.max(playPositionMs, 0);
        }
        return sent(false);
    }

    /** The items as the receiver queues them, each with the next item id. */
    private List<MediaQueueItem> queued(List<MediaQueueItem> items) {
        List<MediaQueueItem> queued = new ArrayList<>();
        for (MediaQueueItem item : items) queued.add(new MediaQueueItem.Builder(item).setItemId(nextItemId++).build());
        return queued;
    }

    /** The item ids of the receiver's queue, in its order. */
    int[] itemIds() {
        int[] itemIds = new int[queueItems.size()];
        for (int i = 0; i < itemIds.length; i++) itemIds[i] = queueItems.get(i).getItemId();
        return itemIds;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) return i;
        }
        return -1;
    }

    /** The receiver took the request: its result succeeds, and the callbacks hear the new status (and queue). */
    private PendingResult<MediaChannelResult> sent(boolean queueChanged) {
        // Results always succeed. Callbacks only ever hear onStatusUpdated and
        // onQueueStatusUpdated, never onSendingRemoteMediaRequest, onMetadataUpdated or
        // onMediaError.
        mainHandler.post(() -> {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onStatusUpdated();
                if (queueChanged) callback.onQueueStatusUpdated();
            }
            if (queueChanged) mediaQueue.changed();
        });
        return new Request();
    }

    /** A request the receiver has answered: its result is ready. */
    private final class Request extends PendingResult<MediaChannelResult> {
        private final MediaChannelResult result = new MediaChannelResult() {
            @Override public Status getStatus() { return Status.RESULT_SUCCESS; }
            @Override public JSONObject getCustomData() { return null; }
            @Override public MediaError getMediaError() { return null; }
        };

        /**
         * This returns the result on any thread, while a real PendingResult throws when await is
         * called on the main thread.
         */
        @Override public MediaChannelResult await() { return result; }
        @Override public MediaChannelResult await(long time, TimeUnit unit) { return result; }
        /**
         * Cancelling does nothing here, and isCanceled always stays false.
         */
        @Override public void cancel() {}
        @Override public boolean isCanceled() { return false; }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback) {
            mainHandler.post(() -> callback.onResult(result));
        }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
