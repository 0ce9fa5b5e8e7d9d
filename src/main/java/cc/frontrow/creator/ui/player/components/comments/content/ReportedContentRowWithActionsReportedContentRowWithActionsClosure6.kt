/*
 * Keeps the inputs for ReportedContentRowWithActions and calls that function with them unchanged,
 * in the same order. The modifier, the admin flag and the report reason travel with the three
 * moderation callbacks.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ReportedContentRowWithActionsReportedContentRowWithActionsClosure6(
  private val modifier: Modifier,
  private val hasAdminAccess: Boolean,
  private val reportReason: String,
  private val onDelete: () -> Unit,
  private val onApprove: () -> Unit,
  private val onInfoClicked: () -> Unit,
) {
  // Recomposes the action row with the same arguments
  @Composable
  operator fun invoke() {
    // onDelete, onApprove and onInfoClicked share a type and are passed by position, so their
    // order must match the callee's parameters.
    ReportedContentRowWithActions(modifier, hasAdminAccess, reportReason, onDelete, onApprove, onInfoClicked)
  }
}
