/*
 * Leaves the replies view: calls switchReplies with false, then closes the message thread with
 * 300L, unlike the close handler, which passes no argument.
 */
package cc.frontrow.creator.ui.player.components.content

import cc.frontrow.creator.ui.common.comments.CommentsController

internal class FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionWithRepliesClosure3x3(
    private val switchReplies: (Boolean) -> Unit,
    private val repliesController: CommentsController,
) : () -> Unit {
    override fun invoke() {
        switchReplies(false)
        repliesController.closeMessageThread(300L)
    }
}
