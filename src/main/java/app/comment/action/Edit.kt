/*
 * Action editing the given comment, passing COMMENT_EDIT to CommentAction.
 */
package app.comment.action

import app.player.model.CommentViewItem
import cc.frontrow.creator.data.rudder.events.ButtonName

data class Edit(val comment: CommentViewItem) :
    CommentAction(ButtonName.COMMENT_EDIT)
