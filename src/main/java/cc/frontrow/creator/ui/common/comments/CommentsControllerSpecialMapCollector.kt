package cc.frontrow.creator.ui.common.comments

import androidx.paging.PagingData
import androidx.paging.map

import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.ui.player.entities.CommentViewItem

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CommentsControllerSpecialMapCollector<T>(
    private val collector: FlowCollector<PagingData<CommentViewItem>>,
    private val controller: CommentsController
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so an upstream value that is not a PagingData of Comment
        // fails here at emit time.
        collector.emit((value as PagingData<Comment>).map(CommentsControllerCommentsClosure1x1(controller)))
    }
}
