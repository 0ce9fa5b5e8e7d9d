/*
 * Relays the controller's threadParent flow into the given collector, value by value; emitAll
 * returns only once that flow completes or the coroutine is cancelled.
 */
package cc.frontrow.creator.managers.menu.comments

import cc.frontrow.creator.ui.common.comments.CommentsController
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CommentsManagerImplSpecialInlinedFlatMapLatestClosure2 : suspend (FlowCollector<Any?>, CommentsController) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, commentsController: CommentsController) {
        collector.emitAll(commentsController.threadParent)
    }
}
