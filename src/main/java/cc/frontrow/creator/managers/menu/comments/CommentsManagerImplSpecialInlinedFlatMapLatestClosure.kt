/*
 * Forwards every value of the controller's newText flow to the collector; emitAll suspends until
 * that flow completes or the calling coroutine is cancelled.
 */
package cc.frontrow.creator.managers.menu.comments

import cc.frontrow.creator.ui.common.comments.CommentsController
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CommentsManagerImplSpecialInlinedFlatMapLatestClosure : suspend (FlowCollector<Any?>, CommentsController) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, commentsController: CommentsController) {
        collector.emitAll(commentsController.newText)
    }
}
