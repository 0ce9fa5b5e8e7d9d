/*
 * Bundles the session's local comment changes into one value: added comments, deleted references,
 * edits, reactions, reports and report approvals. The last five are keyed or listed by content
 * identifier. Equality, hash and text form cover all six fields in declaration order.
 */
package app.player.model

import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlinx.coroutines.flow.S0

/**
 * Holds the local changes made to the comment tree in the current player session.
 */
class LocalCommentsHolder(
	// Locally added comments
	val locallyAddedComments: S0<MutableList<CommentViewItem>>,
	val locallyDeletedCommentRefs: LinkedHashSet<ContentIdentifierBuilder>,
	val localCommentEdits: LinkedHashMap<ContentIdentifierBuilder, CommentViewItem>,
	val localCommentReactions: LinkedHashMap<ContentIdentifierBuilder, CommentViewReaction>,
	val localCommentReports: LinkedHashMap<ContentIdentifierBuilder, UserReportedState>,
	val localReportApprovals: LinkedHashSet<ContentIdentifierBuilder>
) {

	/**
	 * The five Java collections compare by content, so two holders with equal entries are equal
	 * even when the maps and sets are different instances; the insertion order of the linked
	 * collections does not affect equality.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LocalCommentsHolder) return false

		if (locallyAddedComments != other.locallyAddedComments) return false
		if (locallyDeletedCommentRefs != other.locallyDeletedCommentRefs) return false
		if (localCommentEdits != other.localCommentEdits) return false
		if (localCommentReactions != other.localCommentReactions) return false
		if (localCommentReports != other.localCommentReports) return false
		if (localReportApprovals != other.localReportApprovals) return false

		return true
	}

	/**
	 * For the five Java collections, the hash follows their current contents, so it changes
	 * whenever an entry is added or removed.
	 */
	override fun hashCode(): Int {
		var result = locallyAddedComments.hashCode()
		result = 31 * result + locallyDeletedCommentRefs.hashCode()
		result = 31 * result + localCommentEdits.hashCode()
		result = 31 * result + localCommentReactions.hashCode()
		result = 31 * result + localCommentReports.hashCode()
		result = 31 * result + localReportApprovals.hashCode()
		return result
	}

	override fun toString(): String =
		"LocalCommentsHolder(locallyAddedComments=$locallyAddedComments, " +
			"locallyDeletedCommentRefs=$locallyDeletedCommentRefs, " +
			"localCommentEdits=$localCommentEdits, localCommentReactions=$localCommentReactions, " +
			"localCommentReports=$localCommentReports, localReportApprovals=$localReportApprovals)"
}
