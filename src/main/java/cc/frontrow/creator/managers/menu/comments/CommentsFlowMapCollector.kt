/*
 * Turns a stream of optional comments into presence flags: true for each non-null item, false for
 * null.
 */
package cc.frontrow.creator.managers.menu.comments

import app.player.model.CommentViewItem
import kotlinx.coroutines.flow.FlowCollector

class CommentsFlowMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<CommentViewItem?> {
	override suspend fun emit(value: CommentViewItem?) {
		collector.emit(value != null)
	}
}
