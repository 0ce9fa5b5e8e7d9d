/*
 * Action deleting the given comment, passing COMMENT_DELETE to CommentAction.
 */
package app.comment.action

import app.player.model.CommentViewItem
import cc.frontrow.creator.data.rudder.events.ButtonName

data class Delete(val comment: CommentViewItem) :
    CommentAction(ButtonName.COMMENT_DELETE)
