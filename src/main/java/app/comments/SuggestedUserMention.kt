/*
 * Mention candidate adding nullable displayName and profileImage to UserMention's fields.
 */
package app.comments

data class SuggestedUserMention(
    val userId: String,
    val userName: String,
    val displayName: String?,
    val profileImage: String?,
)
