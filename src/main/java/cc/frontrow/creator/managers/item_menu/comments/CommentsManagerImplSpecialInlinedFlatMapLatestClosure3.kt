/*
 * Passes all values of the supplied CommentsViewState's updatesFlow on to the collector,
 * suspending while that flow stays active or until cancellation.
 */
package cc.frontrow.creator.managers.item_menu.comments

import cc.frontrow.creator.ui.common.comments.CommentsViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CommentsManagerImplSpecialInlinedFlatMapLatestClosure3 : suspend (FlowCollector<Any?>, CommentsViewState) -> Unit {

  public override suspend operator fun invoke(collector: FlowCollector<Any?>, state: CommentsViewState): Unit {
    collector.emitAll(state.updatesFlow)
  }
}
