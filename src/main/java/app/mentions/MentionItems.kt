package app.mentions

import app.comments.UserMention
import mention.UserMentionUiModel

/**
 * The users mentioned in a comment, as the items the comment list shows.
 */
fun List<UserMention>.toMentionItems(): List<UserMentionUiModel> = map { mention ->
    UserMentionUiModel(id = mention.userId, name = mention.userName)
}
