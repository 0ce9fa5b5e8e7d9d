/*
 * Models the notification settings as sections, each holding a list of channel options with an
 * on/off flag. Both hierarchies are sealed, so a `when` over them is exhaustive and a new section
 * or channel must be handled wherever they are matched.
 */
package notifications

/**
 * A channel through which the user gets one kind of activity, and whether it is on.
 */
sealed interface ActivityOption {
    val enabled: Boolean
}

data class PushActivityOption(override val enabled: Boolean) : ActivityOption

data class InAppActivityOption(override val enabled: Boolean) : ActivityOption

data class EmailActivityOption(override val enabled: Boolean) : ActivityOption

/**
 * A kind of activity in the notification settings, with the options the user can switch for it.
 */
sealed class ActivitySection {
    /**
     * Nothing here requires one option per channel: the list may be empty, mix channels or repeat
     * one.
     */
    abstract val listOfOptions: List<ActivityOption>
}

data class Mentions(override val listOfOptions: List<ActivityOption>) : ActivitySection()

data class Replies(override val listOfOptions: List<ActivityOption>) : ActivitySection()

data class Blocked(override val listOfOptions: List<ActivityOption>) : ActivitySection()

data class Announcements(override val listOfOptions: List<ActivityOption>) : ActivitySection()

data class UpdatesSpecialOffers(override val listOfOptions: List<ActivityOption>) : ActivitySection()
