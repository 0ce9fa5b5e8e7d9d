package app.player.model

import cc.frontrow.creator.data.model.user.UserRole

/**
 * Info needed to be displayed from a particular user
 */
data class UserInformation(
    val name: String,
    val profilePicture: String,
    val userRole: UserRole,
    val subscriptionColor: Int?,
    val badgeUrl: String?,
    val subscriptionName: String?,
    /** The author's user id, which a block names. */
    val userId: String = "",
)
