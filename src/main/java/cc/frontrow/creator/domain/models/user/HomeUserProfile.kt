/*
 * Keeps a user's username, profile image and role, each of them nullable.
 */
package cc.frontrow.creator.domain.models.user

import cc.frontrow.creator.data.model.user.UserRole

data class HomeUserProfile(
    val username: String?,
    val profileImage: String?,
    val role: UserRole?
)
