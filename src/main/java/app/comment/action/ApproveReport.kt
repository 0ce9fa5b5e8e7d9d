/*
 * Action approving a report on a comment, tagged with COMMENT_REPORT_APPROVE.
 */
package app.comment.action

import app.player.model.CommentViewItem
import cc.frontrow.creator.data.rudder.events.ButtonName

data class ApproveReport(val comment: CommentViewItem) :
    CommentAction(ButtonName.COMMENT_REPORT_APPROVE)
