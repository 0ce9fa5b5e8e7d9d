/*
 * Handles a reply action by first calling switchReplies with true and then opening the comment's
 * message thread on the replies controller. The text field callback runs only when the action's
 * showKeyboard is true.
 */
package cc.frontrow.creator.ui.player.components.content

import cc.frontrow.creator.ui.common.comments.CommentsController
import cc.frontrow.creator.ui.player.components.comments.models.CommentAction

internal class FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionWithRepliesClosure3x1(
    private val switchReplies: (Boolean) -> Unit,
    private val repliesController: CommentsController,
    private val onTapOnCommentTextField: () -> Unit,
) : (CommentAction.Reply) -> Unit {
    override fun invoke(action: CommentAction.Reply) {
        switchReplies(true)
        repliesController.openMessageThread(action.comment)

        if (action.showKeyboard) {
            onTapOnCommentTextField()
        }
    }
}
