/*
 * Four tab kinds sharing an unread count. Because the class is sealed, a when over the tabs is
 * exhaustive, and the data classes compare equal by kind and count.
 */
package tabs

/**
 * A tab of the activity screen with the number of unread activities it holds.
 */
sealed class ActivityTab {
    abstract val count: Int
}

data class AllActivityTab(override val count: Int) : ActivityTab()

data class CommentsActivityTab(override val count: Int) : ActivityTab()

data class LikesActivityTab(override val count: Int) : ActivityTab()

data class FollowersActivityTab(override val count: Int) : ActivityTab()
