/*
 * Wraps the boolean returned by the mutation that stores a content playback position, implementing
 * Mutation.Data so that results compare, hash and print by that single flag.
 */
package app.graphql.operations;


public final class UpdateContentPlaybackPositionData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean updateContentPlaybackPosition;

    public UpdateContentPlaybackPositionData(boolean updateContentPlaybackPosition) {
        this.updateContentPlaybackPosition = updateContentPlaybackPosition;
    }

    /**
     * Rejects null and any other type, then treats instances with the same flag as equal
     * regardless of identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateContentPlaybackPositionData)) {
            return false;
        }
        if (this.updateContentPlaybackPosition != ((UpdateContentPlaybackPositionData) obj).updateContentPlaybackPosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 1231 when true and 1237 when false, keeping it consistent with equals.
        return Boolean.hashCode(this.updateContentPlaybackPosition);
    }

    @Override
    public final String toString() {
        return "Data(updateContentPlaybackPosition=" + this.updateContentPlaybackPosition + ")";
    }
}
