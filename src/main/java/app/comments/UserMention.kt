/*
 * Minimal mentioned-user reference stored in Comment.mentions by userId and userName.
 */
package app.comments

data class UserMention(
    val userId: String,
    val userName: String,
)
