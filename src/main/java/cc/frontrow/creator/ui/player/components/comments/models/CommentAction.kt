package cc.frontrow.creator.ui.player.components.comments.models

import app.player.model.CommentViewItem

/**
 * Closed set of user actions on a comment, so a when over it must handle every case. Reply carries
 * showKeyboard so replying can open without focusing input.
 */
sealed class CommentAction {
  data class Reply(val comment: CommentViewItem, val showKeyboard: Boolean) : CommentAction()
  data class Edit(val comment: CommentViewItem) : CommentAction()
  data class Delete(val comment: CommentViewItem) : CommentAction()
  data class AddReaction(val comment: CommentViewItem, val emoji: String) : CommentAction()
  data class DeleteReaction(val comment: CommentViewItem, val reactionId: String) :
    CommentAction()

  /**
   * MentionClick holds only a user id, not the comment.
   */
  data class MentionClick(val userId: String) : CommentAction()

  /** Asks for the report sheet of the comment; the report itself is sent from that sheet. */
  data class Report(val comment: CommentViewItem) : CommentAction()

  /** Blocks the comment's author for the viewer. */
  data class BlockUser(val comment: CommentViewItem) : CommentAction()
}
