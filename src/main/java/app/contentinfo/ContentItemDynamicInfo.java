/*
 * Immutable value holder for an item's comment count, its like count and whether the current user
 * liked it, where equality, hashing and the text form all come from just these three fields.
 */
package app.contentinfo;

public final class ContentItemDynamicInfo {
    public final int commentsCount;
    public final int likesCount;
    public final boolean likedByMe;

    public ContentItemDynamicInfo(int commentsCount, int likesCount, boolean likedByMe) {
        this.commentsCount = commentsCount;
        this.likesCount = likesCount;
        this.likedByMe = likedByMe;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof and returns false, and because the class is final no
        // subclass can make equality one-sided.
        if (!(other instanceof ContentItemDynamicInfo)) {
            return false;
        }
        ContentItemDynamicInfo contentItemDynamicInfo = (ContentItemDynamicInfo) other;
        if (this.commentsCount != contentItemDynamicInfo.commentsCount) {
            return false;
        }
        if (this.likesCount != contentItemDynamicInfo.likesCount) {
            return false;
        }
        return this.likedByMe == contentItemDynamicInfo.likedByMe;
    }

    public int hashCode() {
        // Example: commentsCount 2, likesCount 5 and likedByMe true give (2*31+5)*31+1231 = 3308,
        // where 1231 is Boolean.hashCode(true), so equal objects always hash alike.
        return (Integer.hashCode(this.commentsCount) * 31 + Integer.hashCode(this.likesCount)) * 31 + Boolean.hashCode(this.likedByMe);
    }

    public String toString() {
        return "ContentItemDynamicInfo(commentsCount=" + this.commentsCount + ", likesCount=" + this.likesCount + ", likedByMe=" + this.likedByMe + ")";
    }
}
