/*
 * Singleton composable that draws ReportedComment on the preview background, with the first entry
 * of previewComments() as its comment.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.utils.previewComments
import cc.frontrow.creator.ui_components.composable.previewBackground

internal object ComposableSingletonsReportedCommentKtLambda1Closure : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // isRevealed and hasActions are both true while actions is empty. The third positional
    // argument is false.
    ReportedComment(
      Modifier.previewBackground(),
      previewComments().first(),
      false,
      isRevealed = true,
      hasActions = true,
      actions = emptyList()
    )
  }
}
