/*
 * Stand-in for the Cast framework's MediaQueue (com.google.android.gms:play-services-cast-framework), part of the
 * CastContext stand-in (see there): the receiver's queue as the RemoteMediaClient stand-in keeps it; its callbacks
 * hear when that queue changed. Only the members that media3's CastPlayer calls.
 */
package com.google.android.gms.cast.framework.media;

import java.util.ArrayList;
import java.util.List;

public class MediaQueue {

    /** Hears changes of the queue. */
    public abstract static class Callback {
        public void mediaQueueWillChange() {}
        public void mediaQueueChanged() {}
        public void itemsReloaded() {}
        public void itemsInsertedInRange(int insertIndex, int insertCount) {}
        public void itemsUpdatedAtIndexes(int[] indexes) {}
        public void itemsRemovedAtIndexes(int[] indexes) {}
        public void itemsReorderedAtIndexes(List<Integer> indexes, int insertBeforeIndex) {}
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private final RemoteMediaClient remoteMediaClient;

    MediaQueue(RemoteMediaClient remoteMediaClient) {
        this.remoteMediaClient = remoteMediaClient;
    }

    public int[] getItemIds() {
        return remoteMediaClient.itemIds();
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    void changed() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            // Every change arrives as will-change then changed. The finer insert, update, remove,
            // reorder and reload callbacks that the real queue sends are never called here.
            callback.mediaQueueWillChange();
            callback.mediaQueueChanged();
        }
    }
}
