/*
 * Pairs a user's ID with their user name; each Comment keeps a list of these as its mentions.
 */
package cc.frontrow.creator.data.model.comment

data class UserMention(
    val userId: String,
    val userName: String
)
