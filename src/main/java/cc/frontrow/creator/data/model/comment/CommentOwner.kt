package cc.frontrow.creator.data.model.comment

import cc.frontrow.creator.data.model.user.UserRole

/**
 * displayName, profileImage and role may be null, so callers need a fallback such as username.
 */
data class CommentOwner(
    val userId: String,       // The unique ID of the comment owner
    val username: String,     // The username of the comment owner
    val profileImage: String?,  // The URL of the profile image of the comment owner
    val displayName: String?,
    val role: UserRole?,
)
