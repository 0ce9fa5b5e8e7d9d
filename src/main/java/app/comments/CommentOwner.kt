/*
 * Immutable record of a comment's author, where every field except userId and username is
 * nullable.
 */
package app.comments

import cc.frontrow.creator.data.model.user.UserRole

/**
 * Display code must therefore cope with missing profile, role and subscription values.
 */
data class CommentOwner(
    val userId: String,
    val username: String,
    val profileImage: String?,
    val displayName: String?,
    val role: UserRole?,
    val badgeUrl: String?,
    val subscriptionColor: String?,
    val subscriptionId: String?,
    val subscriptionTitle: String?,
)
