/*
 * Author details for a comment; the defaults give a blank user with UserRole.UNKNOWN.
 */
package cc.frontrow.creator.ui.player.entities

import cc.frontrow.creator.data.model.user.UserRole

data class UserInformation(
    val name: String = "",
    val profilePicture: String = "",
    val userRole: UserRole = UserRole.UNKNOWN,
)
