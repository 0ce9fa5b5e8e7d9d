/*
 * Singleton composable that draws CommentTopRowContent on the preview background, using the first
 * entry of previewComments().
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.utils.previewComments
import cc.frontrow.creator.ui_components.composable.previewBackground

internal object ComposableSingletonsCommentTopRowContentKtLambda1Closure : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // hasActions is false, the action list is empty and the click callback does nothing.
    // previewComments() must not be empty, or first() throws.
    CommentTopRowContent(
      Modifier.previewBackground(),
      previewComments().first(),
      false,
      emptyList(),
      {}
    )
  }
}
