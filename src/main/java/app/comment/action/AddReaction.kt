/*
 * Action carrying a comment and the emoji to add, tagged COMMENT_EMOJI.
 */
package app.comment.action

import app.player.model.CommentViewItem
import cc.frontrow.creator.data.rudder.events.ButtonName

data class AddReaction(val comment: CommentViewItem, val emoji: String) :
    CommentAction(ButtonName.COMMENT_EMOJI)
