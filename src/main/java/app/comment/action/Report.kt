/*
 * Action reporting a comment with a chosen reason string, tagged COMMENT_REPORT.
 */
package app.comment.action

import app.player.model.CommentViewItem
import cc.frontrow.creator.data.rudder.events.ButtonName

data class Report(val comment: CommentViewItem, val reason: String) :
    CommentAction(ButtonName.COMMENT_REPORT)
