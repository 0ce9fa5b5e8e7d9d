/*
 * A replies state that carries a reply count plus the comments field; equality and hash combine
 * both, with the count as the hash seed.
 */
package app.player.model

import kotlinx.coroutines.flow.R0_2

class WithReplies(
	val count: Int,
	val comments: R0_2<List<CommentViewItem>>
) : RepliesState() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is WithReplies) return false

		if (count != other.count) return false
		if (comments != other.comments) return false

		return true
	}

	override fun hashCode(): Int {
		var result = count
		result = 31 * result + comments.hashCode()
		return result
	}

	override fun toString() =
		"WithReplies(count=$count, comments=$comments)"
}
