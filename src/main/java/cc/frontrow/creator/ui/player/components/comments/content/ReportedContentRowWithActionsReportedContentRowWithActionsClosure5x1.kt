/*
 * Wraps onInfoClicked as a function object and runs it on each invocation.
 */
package cc.frontrow.creator.ui.player.components.comments.content

internal class ReportedContentRowWithActionsReportedContentRowWithActionsClosure5x1(
  private val onInfoClicked: () -> Unit,
) : () -> Unit {
  public override fun invoke() = onInfoClicked()
}
