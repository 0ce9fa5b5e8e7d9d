/*
 * Immutable value holding one livestream identifier as a primitive long.
 */
package cc.frontrow.creator.ui.details.livestream;

public final class LivestreamId {

    public final long streamId;

    public LivestreamId(long streamId) {
        this.streamId = streamId;
    }
}
