package app.graphql.operations;

/**
 * Bundles a video's comment count, like count and the viewer's own like into an immutable value
 * compared, hashed and printed over all three fields.
 */
public final class VideoSummary {

    public final int comments;

    public final int likeCount;

    public final boolean likedByMe;

    public VideoSummary(int comments, int likeCount, boolean likedByMe) {
        this.comments = comments;
        this.likeCount = likeCount;
        this.likedByMe = likedByMe;
    }

    /**
     * Checks comments, then likeCount, then likedByMe, stopping at the first difference; null or
     * another type yields false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSummary)) {
            return false;
        }
        VideoSummary videoSummary = (VideoSummary) obj;
        if (this.comments != videoSummary.comments) {
            return false;
        }
        if (this.likeCount != videoSummary.likeCount) {
            return false;
        }
        if (this.likedByMe != videoSummary.likedByMe) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31; e.g. comments 0, likeCount 1, likedByMe false gives
        // (0*31+1)*31+1237 = 1268.
        return (Integer.hashCode(this.comments) * 31 + Integer.hashCode(this.likeCount)) * 31 + Boolean.hashCode(this.likedByMe);
    }

    @Override
    public final String toString() {
        // Output begins with "Video(" rather than the class name, e.g. "Video(comments=0,
        // likeCount=1, likedByMe=false)".
        StringBuilder builder = new StringBuilder("Video(comments=");
        builder.append(this.comments);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(", likedByMe=");
        return builder.append(this.likedByMe).append(")").toString();
    }
}
