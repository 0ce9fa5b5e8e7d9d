/*
 * Action removing a reaction by id and emoji; shares COMMENT_EMOJI with AddReaction.
 */
package app.comment.action

import app.player.model.CommentViewItem
import cc.frontrow.creator.data.rudder.events.ButtonName

data class DeleteReaction(val comment: CommentViewItem, val reactionId: String, val emoji: String) :
    CommentAction(ButtonName.COMMENT_EMOJI)
