/*
 * Passes each value of the controller's suggestedMentionsFlow on to the collector; emitAll keeps
 * suspending until that flow completes or the coroutine is cancelled.
 */
package cc.frontrow.creator.managers.menu.comments

import cc.frontrow.creator.ui.common.comments.CommentsController
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CommentsManagerImplSpecialInlinedFlatMapLatestClosure3 : suspend (FlowCollector<Any?>, CommentsController) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, commentsController: CommentsController) {
        collector.emitAll(commentsController.suggestedMentionsFlow)
    }
}
