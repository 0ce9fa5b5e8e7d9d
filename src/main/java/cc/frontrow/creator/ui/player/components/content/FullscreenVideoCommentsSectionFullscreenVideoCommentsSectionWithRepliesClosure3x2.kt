/*
 * Close handler: calls closeMessageThread on the replies controller with no argument, then calls
 * onCloseComments.
 */
package cc.frontrow.creator.ui.player.components.content

import cc.frontrow.creator.ui.common.comments.CommentsController

internal class FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionWithRepliesClosure3x2(
    private val repliesController: CommentsController,
    private val onCloseComments: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        repliesController.closeMessageThread()
        onCloseComments()
    }
}
