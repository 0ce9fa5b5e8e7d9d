package app.graphql.operations;



/**
 * Groups a livestream's comment count, like count and whether the viewer liked it into an
 * immutable value whose equality, hash and text cover all three fields.
 */
public final class LivestreamSummary {

    public final int comments;

    public final int likeCount;

    public final boolean likedByMe;

    public LivestreamSummary(int comments, int likeCount, boolean likedByMe) {
        this.comments = comments;
        this.likeCount = likeCount;
        this.likedByMe = likedByMe;
    }

    /**
     * Fields are compared in order comments, likeCount, likedByMe, returning false at the first
     * mismatch; null or another type gives false at once.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivestreamSummary)) {
            return false;
        }
        LivestreamSummary livestreamSummary = (LivestreamSummary) obj;
        if (this.comments != livestreamSummary.comments) {
            return false;
        }
        if (this.likeCount != livestreamSummary.likeCount) {
            return false;
        }
        if (this.likedByMe != livestreamSummary.likedByMe) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31; for example comments 2, likeCount 5, likedByMe true
        // gives (2*31+5)*31+1231 = 67*31+1231 = 3308.
        return (Integer.hashCode(this.comments) * 31 + Integer.hashCode(this.likeCount)) * 31 + Boolean.hashCode(this.likedByMe);
    }

    @Override
    public final String toString() {
        // The text starts with "Livestream(" rather than the class name, for instance
        // "Livestream(comments=2, likeCount=5, likedByMe=true)".
        StringBuilder builder = new StringBuilder("Livestream(comments=");
        builder.append(this.comments);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(", likedByMe=");
        return builder.append(this.likedByMe).append(")").toString();
    }
}
