/*
 * A single stateless callback that ignores every invocation.
 */
package cc.frontrow.creator.ui.player.components.comments.content

internal object ReportedCommentReportedCommentClosure4 : () -> Unit {
  public override fun invoke() {}
}
