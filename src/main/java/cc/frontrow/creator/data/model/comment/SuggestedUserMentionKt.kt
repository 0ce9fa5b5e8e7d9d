/*
 * Converts a suggested mention into a UserMention, keeping only the ID and name and dropping the
 * display name and profile image.
 */
@file:JvmName("SuggestedUserMentionKt")

package cc.frontrow.creator.data.model.comment

fun SuggestedUserMention.toUserMention(): UserMention {
    return UserMention(
        userId = userId,
        userName = userName
    )
}
