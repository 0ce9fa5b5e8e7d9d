/*
 * For each incoming event, builds a fresh stream of paged comments and emits all of it to the
 * collector. In reply mode with no comment chosen, the stream is a single empty page. Otherwise a
 * Pager takes its sources from a PagingSourceFactory that holds this event.
 */
package cc.frontrow.creator.ui.common.comments

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.ui.utils.getPagingConfig

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CommentsControllerSpecialInlinedFlatMapLatestClosure(
    private val controller: CommentsController
) : suspend (FlowCollector<PagingData<Comment>>, Any?) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<PagingData<Comment>>,
        event: Any?
    ) {
        // 在 replyMode 下且尚未選擇要回覆的留言時，不發起載入
        val basePagingFlow = if (controller.replyMode && controller.replyComment.value == null) {
            flowOf(PagingData.empty<Comment>())
        } else {
            Pager(
                config = getPagingConfig(),
                initialKey = null,
                pagingSourceFactory = PagingSourceFactory(controller, event as Any)::invoke
            ).flow
        }

        // cachedIn keeps loaded pages alive in controller.scope, so later collectors of this
        // stream reuse them instead of loading again.
        collector.emitAll(basePagingFlow.cachedIn(controller.scope))
    }
}
