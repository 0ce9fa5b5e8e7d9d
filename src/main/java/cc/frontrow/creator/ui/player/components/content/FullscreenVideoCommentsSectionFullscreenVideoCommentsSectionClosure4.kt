/*
 * Accepts a reply action and discards it, acting as a do-nothing handler for CommentAction.Reply
 * values.
 */
package cc.frontrow.creator.ui.player.components.content

import cc.frontrow.creator.ui.player.components.comments.models.CommentAction

internal object FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionClosure4 : (CommentAction.Reply) -> Unit {
    override fun invoke(actionValue: CommentAction.Reply) = Unit
}
