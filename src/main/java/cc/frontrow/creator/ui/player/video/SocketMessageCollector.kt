/*
 * Handles each batch of socket messages for a video: top-level comments always refetch, while
 * replies refetch only if the batch touches the comment whose replies are open.
 */
package cc.frontrow.creator.ui.player.video

import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import kotlinx.coroutines.flow.FlowCollector

internal class SocketMessageCollector(
    private val viewModel: VideoDetailsViewModel,
) : FlowCollector<List<AblyMessage>> {
    override suspend fun emit(value: List<AblyMessage>) {
        viewModel.run {
            commentsController.fetchComments()

            val replyComment = repliesCommentsController.replyComment.value ?: return@run
            // Matches by the open comment's id, or by a comment message whose messageRef equals
            // that comment's timeStamp.
            val isParentExist = value.any {
                it.id == replyComment.id || (
                    it.data is AblyMessageData.AblyComment &&
                        (it.data as AblyMessageData.AblyComment).messageRef == replyComment.timeStamp
                    )
            }
            if (isParentExist) {
                repliesCommentsController.fetchComments()
            }
        }
    }
}
