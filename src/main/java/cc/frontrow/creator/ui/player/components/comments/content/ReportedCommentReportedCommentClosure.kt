/*
 * A single shared callback that does nothing when invoked.
 */
package cc.frontrow.creator.ui.player.components.comments.content

internal object ReportedCommentReportedCommentClosure : () -> Unit {
  public override fun invoke() {}
}
