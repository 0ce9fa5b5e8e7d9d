/*
 * Error handler for a flow of paged comment view items: it logs the throwable through Timber and
 * emits nothing, so the collector receives no replacement value.
 */
package cc.frontrow.creator.ui.common.comments

import androidx.paging.PagingData

import cc.frontrow.creator.ui.player.entities.CommentViewItem

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class CommentsControllerCommentsClosure2 :
    suspend (FlowCollector<PagingData<CommentViewItem>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<PagingData<CommentViewItem>>,
        exception: Throwable
    ) {
        Timber.e(exception)
    }
}
