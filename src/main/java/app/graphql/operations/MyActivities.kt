/*
 * Holds activity counters and one page of edges from an activity listing. It has an overall
 * totalCount, optional total and unread counts for activity, mentions, reactions, comment replies
 * and announcements, the PageInfo for the page, and an optional list of optional edges. equals
 * compares every field in declaration order and returns at the first difference. hashCode folds
 * the same thirteen fields in the same order, so the two stay consistent.
 */
package app.graphql.operations

class MyActivities(
    val totalCount: Int,
    val totalActivityCount: Int?,
    val unreadActivityCount: Int?,
    val totalMentionsCount: Int?,
    val unreadMentionsCount: Int?,
    val totalReactionsCount: Int?,
    val unreadReactionsCount: Int?,
    val totalCommentRepliesCount: Int?,
    val unreadCommentRepliesCount: Int?,
    val totalAnnouncementsCount: Int?,
    val unreadAnnouncementsCount: Int?,
    val pageInfo: PageInfo,
    val edges: List<ObjectEdge?>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MyActivities) {
            return false
        }
        if (this.totalCount != other.totalCount) {
            return false
        }
        // Nullable counts compare by value through ==, so null equals only null, and a missing
        // count differs from a count of 0.
        if (this.totalActivityCount != other.totalActivityCount) {
            return false
        }
        if (this.unreadActivityCount != other.unreadActivityCount) {
            return false
        }
        if (this.totalMentionsCount != other.totalMentionsCount) {
            return false
        }
        if (this.unreadMentionsCount != other.unreadMentionsCount) {
            return false
        }
        if (this.totalReactionsCount != other.totalReactionsCount) {
            return false
        }
        if (this.unreadReactionsCount != other.unreadReactionsCount) {
            return false
        }
        if (this.totalCommentRepliesCount != other.totalCommentRepliesCount) {
            return false
        }
        if (this.unreadCommentRepliesCount != other.unreadCommentRepliesCount) {
            return false
        }
        if (this.totalAnnouncementsCount != other.totalAnnouncementsCount) {
            return false
        }
        if (this.unreadAnnouncementsCount != other.unreadAnnouncementsCount) {
            return false
        }
        // PageInfo equality checks its two flags and both cursors, so two results with the same
        // counts but different cursors are unequal.
        if (this.pageInfo != other.pageInfo) {
            return false
        }
        // edges may be null or hold null entries. List equality compares element by element in
        // order, so the same edges in another order are unequal.
        return this.edges == other.edges
    }

    override fun hashCode(): Int {
        var result = this.totalCount.hashCode() * 31
        // A null count hashes to 0, the same as a count of 0. The hash cannot tell them apart even
        // though equals does, which only raises collisions.
        result = (result + this.totalActivityCount.hashCode()) * 31
        result = (result + this.unreadActivityCount.hashCode()) * 31
        result = (result + this.totalMentionsCount.hashCode()) * 31
        result = (result + this.unreadMentionsCount.hashCode()) * 31
        result = (result + this.totalReactionsCount.hashCode()) * 31
        result = (result + this.unreadReactionsCount.hashCode()) * 31
        result = (result + this.totalCommentRepliesCount.hashCode()) * 31
        result = (result + this.unreadCommentRepliesCount.hashCode()) * 31
        result = (result + this.totalAnnouncementsCount.hashCode()) * 31
        result = (result + this.unreadAnnouncementsCount.hashCode()) * 31
        result = (this.pageInfo.hashCode() + result) * 31
        // A null edges list contributes 0, and this last field is added without a final multiply
        // by 31.
        return result + this.edges.hashCode()
    }

    override fun toString(): String {
        return "MyActivities(totalCount=" + this.totalCount + ", totalActivityCount=" + this.totalActivityCount + ", unreadActivityCount=" + this.unreadActivityCount +
            ", totalMentionsCount=" + this.totalMentionsCount + ", unreadMentionsCount=" + this.unreadMentionsCount + ", totalReactionsCount=" + this.totalReactionsCount +
            ", unreadReactionsCount=" + this.unreadReactionsCount + ", totalCommentRepliesCount=" + this.totalCommentRepliesCount + ", unreadCommentRepliesCount=" + this.unreadCommentRepliesCount +
            ", totalAnnouncementsCount=" + this.totalAnnouncementsCount + ", unreadAnnouncementsCount=" + this.unreadAnnouncementsCount + ", pageInfo=" + this.pageInfo + ", edges=" +
            this.edges + ")"
    }
}
