/*
 * Maps an ActivityCounts snapshot to the activity screen's tabs, each carrying its unread badge
 * count. The companion's defaults come from the same mapping fed empty counts.
 */
package activity

import app.activity.model.ActivityCounts
import tabs.ActivityTab
import tabs.AllActivityTab
import tabs.CommentsActivityTab
import tabs.LikesActivityTab

/**
 * Builds the activity screen's tabs from the latest activity counts. Comments gathers mentions
 * and replies, likes the reactions; the counts have no followers category.
 */
class ActivityTabsProvider {
    /**
     * The order is fixed as all, comments, likes. The comments badge adds two counts, e.g. 2
     * unread mentions and 3 replies give 5.
     */
    fun tabs(counts: ActivityCounts): List<ActivityTab> = listOf(
        AllActivityTab(counts.unreadActivityCount),
        CommentsActivityTab(counts.unreadMentionsCount + counts.unreadCommentRepliesCount),
        LikesActivityTab(counts.unreadReactionsCount),
    )

    companion object {
        /** The tabs shown before any counts arrive. */
        val defaultTabs: List<ActivityTab> = ActivityTabsProvider().tabs(ActivityCounts.EMPTY)
    }
}
