/*
 * Holds a user's ID and name, plus an optional display name and profile image.
 */
package cc.frontrow.creator.data.model.comment

data class SuggestedUserMention(
    val userId: String,
    val userName: String,
    val displayName: String? = null,
    val profileImage: String? = null
)
