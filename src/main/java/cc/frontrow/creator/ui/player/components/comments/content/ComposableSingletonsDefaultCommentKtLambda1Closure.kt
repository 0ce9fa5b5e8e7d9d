/*
 * Singleton composable that draws DefaultComment on the preview background, with the first entry
 * of previewComments() as its comment.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.model.CommentPermissions
import cc.frontrow.creator.ui.utils.previewComments
import cc.frontrow.creator.ui_components.composable.previewBackground

internal object ComposableSingletonsDefaultCommentKtLambda1Closure : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // Passes a literal username and default CommentPermissions(). It also passes two no-op
    // callbacks, an empty action list and false, with isPreview set to true.
    DefaultComment(
      Modifier.previewBackground(),
      previewComments().first(),
      "username",
      CommentPermissions(),
      {},
      emptyList(),
      {},
      false,
      isPreview = true
    )
  }
}
