/*
 * Mirrors the controller's isLoading flow into the collector, value by value; emitAll returns only
 * once that flow completes, or ends with cancellation.
 */
package cc.frontrow.creator.managers.menu.comments

import cc.frontrow.creator.ui.common.comments.CommentsController
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CommentsManagerImplSpecialInlinedFlatMapLatestClosure4 : suspend (FlowCollector<Any?>, CommentsController) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, commentsController: CommentsController) {
        collector.emitAll(commentsController.isLoading)
    }
}
