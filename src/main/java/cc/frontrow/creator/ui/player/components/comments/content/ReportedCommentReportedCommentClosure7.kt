/*
 * Keeps one complete argument set for ReportedComment and, when invoked, calls it again with
 * exactly those values. Field order here is different from the order in which the arguments are
 * passed.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui.player.components.comments.CommentAction

import v6.CommentItem

internal class ReportedCommentReportedCommentClosure7(
  private val modifier: Modifier,
  private val comment: CommentItem,
  private val hasActions: Boolean,
  private val onInfoClicked: () -> Unit,
  private val textExpanded: Boolean,
  private val onTextExpanded: () -> Unit,
  private val hasAdminAccess: Boolean,
  private val onDelete: () -> Unit,
  private val onApprove: () -> Unit,
  private val actions: List<CommentAction>,
  private val onActionsClicked: () -> Unit,
) {
  // Recomposes the reported comment with the same arguments
  @Composable
  operator fun invoke() {
    // Arguments are passed by position. onInfoClicked, onTextExpanded, onDelete, onApprove and
    // onActionsClicked are all () -> Unit, so reordering them here or in ReportedComment would
    // still compile and would silently swap the handlers.
    ReportedComment(
      modifier,
      comment,
      hasActions,
      onInfoClicked,
      textExpanded,
      onTextExpanded,
      hasAdminAccess,
      onDelete,
      onApprove,
      actions,
      onActionsClicked,
    )
  }
}
