/*
 * Models the three kinds of comment change a socket message can carry: an added comment, an edit,
 * or a deletion.
 */
package cc.frontrow.creator.ui.player.livestream

import cc.frontrow.creator.data.model.comment.Comment
import kotlinx.datetime.Instant

sealed interface SocketMessageEvent {
  class MessageAdded(val comment: Comment) : SocketMessageEvent

  class MessageEdited(val commentId: String, val commentValue: String) : SocketMessageEvent

  /**
   * A deletion is identified by the comment's timestamp, while an edit is identified by the
   * comment's id.
   */
  class MessageDeleted(val commentTimestamp: Instant) : SocketMessageEvent
}
