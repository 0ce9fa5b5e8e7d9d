/*
 * Action holding only a mentioned user's id, with a null ButtonName.
 */
package app.comment.action

data class MentionClick(val userId: String) : CommentAction(null)
