/*
 * Reply action on a comment with a keyboard flag, tagged COMMENT_REPLY.
 */
package app.comment.action

import app.player.model.CommentViewItem
import cc.frontrow.creator.data.rudder.events.ButtonName

data class Reply(val comment: CommentViewItem, val showKeyboard: Boolean) :
    CommentAction(ButtonName.COMMENT_REPLY)
