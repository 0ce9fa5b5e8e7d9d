/*
 * Forwards each boolean to the wrapped collector as a comments controller: true sends the
 * manager's reply controller, and false sends its root controller.
 */
package cc.frontrow.creator.managers.menu.comments

import cc.frontrow.creator.ui.common.comments.CommentsController
import kotlinx.coroutines.flow.FlowCollector

class BooleanSelectingCollector(
    val upstream: FlowCollector<CommentsController>,
    val manager: CommentsManagerImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) =
        upstream.emit(if (value) manager.replyComments else manager.rootComments)
}
