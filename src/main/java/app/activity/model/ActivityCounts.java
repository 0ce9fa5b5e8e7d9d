/*
 * Immutable value holding eleven activity counters: an overall total plus a total and an unread
 * count for each of activity, mentions, reactions, comment replies and announcements. All fields
 * are final ints set once by the constructor. equals, hashCode and toString all walk the fields in
 * the constructor's parameter order, so two instances are equal exactly when all eleven numbers
 * match.
 */
package app.activity.model;

import java.util.Arrays;

public final class ActivityCounts {

    /**
     * Shared all-zero instance; any ActivityCounts built with eleven zeros compares equal to it.
     */
    public static final ActivityCounts EMPTY = new ActivityCounts(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

    public final int totalActivityCount;

    public final int totalAnnouncementsCount;

    public final int totalCommentRepliesCount;

    /**
     * Nothing in this class ties totalCount to the per-category counts, so it is not checked to be
     * their sum.
     */
    public final int totalCount;

    public final int totalMentionsCount;

    public final int totalReactionsCount;

    public final int unreadActivityCount;

    public final int unreadAnnouncementsCount;

    public final int unreadCommentRepliesCount;

    public final int unreadMentionsCount;

    public final int unreadReactionsCount;

    /**
     * Packs the fields into an array in the same order equals checks them, so equal objects yield
     * equal arrays and therefore equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{this.totalCount, this.totalActivityCount, this.unreadActivityCount, this.totalMentionsCount, this.unreadMentionsCount, this.totalReactionsCount, this.unreadReactionsCount, this.totalCommentRepliesCount, this.unreadCommentRepliesCount, this.totalAnnouncementsCount, this.unreadAnnouncementsCount});
    }

    /**
     * Fields print in constructor order, not declaration order; for example EMPTY prints
     * "ActivityCounts(totalCount=0, totalActivityCount=0, ...)".
     */
    public String toString() {
        StringBuilder sb2 = new StringBuilder("ActivityCounts(totalCount=");
        sb2.append(this.totalCount);
        sb2.append(", totalActivityCount=");
        sb2.append(this.totalActivityCount);
        sb2.append(", unreadActivityCount=");
        sb2.append(this.unreadActivityCount);
        sb2.append(", totalMentionsCount=");
        sb2.append(this.totalMentionsCount);
        sb2.append(", unreadMentionsCount=");
        sb2.append(this.unreadMentionsCount);
        sb2.append(", totalReactionsCount=");
        sb2.append(this.totalReactionsCount);
        sb2.append(", unreadReactionsCount=");
        sb2.append(this.unreadReactionsCount);
        sb2.append(", totalCommentRepliesCount=");
        sb2.append(this.totalCommentRepliesCount);
        sb2.append(", unreadCommentRepliesCount=");
        sb2.append(this.unreadCommentRepliesCount);
        sb2.append(", totalAnnouncementsCount=");
        sb2.append(this.totalAnnouncementsCount);
        sb2.append(", unreadAnnouncementsCount=");
        sb2.append(this.unreadAnnouncementsCount);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Parameters are positional and come in a different order from the field declarations
     * (totalCount first, then total/unread pairs per category). Swapping two ints still compiles.
     * Values are stored as given, including negatives.
     */
    public ActivityCounts(int totalCount, int totalActivityCount, int unreadActivityCount, int totalMentionsCount, int unreadMentionsCount, int totalReactionsCount, int unreadReactionsCount, int totalCommentRepliesCount, int unreadCommentRepliesCount, int totalAnnouncementsCount, int unreadAnnouncementsCount) {
        this.totalCount = totalCount;
        this.totalActivityCount = totalActivityCount;
        this.unreadActivityCount = unreadActivityCount;
        this.totalMentionsCount = totalMentionsCount;
        this.unreadMentionsCount = unreadMentionsCount;
        this.totalReactionsCount = totalReactionsCount;
        this.unreadReactionsCount = unreadReactionsCount;
        this.totalCommentRepliesCount = totalCommentRepliesCount;
        this.unreadCommentRepliesCount = unreadCommentRepliesCount;
        this.totalAnnouncementsCount = totalAnnouncementsCount;
        this.unreadAnnouncementsCount = unreadAnnouncementsCount;
    }

    /**
     * Returns false for null because instanceof fails on null; since the class is final, only
     * exact ActivityCounts instances can match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityCounts)) {
            return false;
        }
        ActivityCounts activityCounts = (ActivityCounts) obj;
        // Returns on the first differing field; the order of checks affects only speed, not the
        // result.
        if (this.totalCount != activityCounts.totalCount) {
            return false;
        }
        if (this.totalActivityCount != activityCounts.totalActivityCount) {
            return false;
        }
        if (this.unreadActivityCount != activityCounts.unreadActivityCount) {
            return false;
        }
        if (this.totalMentionsCount != activityCounts.totalMentionsCount) {
            return false;
        }
        if (this.unreadMentionsCount != activityCounts.unreadMentionsCount) {
            return false;
        }
        if (this.totalReactionsCount != activityCounts.totalReactionsCount) {
            return false;
        }
        if (this.unreadReactionsCount != activityCounts.unreadReactionsCount) {
            return false;
        }
        if (this.totalCommentRepliesCount != activityCounts.totalCommentRepliesCount) {
            return false;
        }
        if (this.unreadCommentRepliesCount != activityCounts.unreadCommentRepliesCount) {
            return false;
        }
        if (this.totalAnnouncementsCount != activityCounts.totalAnnouncementsCount) {
            return false;
        }
        if (this.unreadAnnouncementsCount != activityCounts.unreadAnnouncementsCount) {
            return false;
        }
        return true;
    }
}
