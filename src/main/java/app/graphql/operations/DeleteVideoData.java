/*
 * Wraps the boolean outcome of the video deletion mutation as immutable Mutation.Data, with
 * equals, hashCode and toString all driven by the one flag.
 */
package app.graphql.operations;


public final class DeleteVideoData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean deleteVideo;

    public DeleteVideoData(boolean deleteVideo) {
        this.deleteVideo = deleteVideo;
    }

    /**
     * A null or foreign-typed argument gives false; two instances match when their flags match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteVideoData)) {
            return false;
        }
        if (this.deleteVideo != ((DeleteVideoData) obj).deleteVideo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // True hashes to 1231, false to 1237.
        return Boolean.hashCode(this.deleteVideo);
    }

    @Override
    public final String toString() {
        return "Data(deleteVideo=" + this.deleteVideo + ")";
    }
}
