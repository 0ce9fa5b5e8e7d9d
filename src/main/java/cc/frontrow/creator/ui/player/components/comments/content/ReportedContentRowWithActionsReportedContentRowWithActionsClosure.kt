/*
 * A single shared callback that does nothing on invoke.
 */
package cc.frontrow.creator.ui.player.components.comments.content

internal object ReportedContentRowWithActionsReportedContentRowWithActionsClosure : () -> Unit {
  public override fun invoke() {}
}
