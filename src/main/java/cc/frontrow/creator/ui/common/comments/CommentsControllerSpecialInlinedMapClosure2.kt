/*
 * Adapts an untyped flow into a PagingData<CommentViewItem> flow by routing each upstream value
 * through a mapping collector.
 */
package cc.frontrow.creator.ui.common.comments

import androidx.paging.PagingData

import cc.frontrow.creator.ui.player.entities.CommentViewItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentsControllerSpecialInlinedMapClosure2(
    private val flow: Flow<*>,
    private val controller: CommentsController
) : Flow<PagingData<CommentViewItem>> {
    /**
     * Each collect call starts its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<CommentViewItem>>) = flow.collect(CommentsControllerSpecialMapCollector(collector, controller))
}
