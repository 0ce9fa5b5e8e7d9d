/*
 * Singleton composable that draws PinnedComment on the preview background, with the first entry of
 * previewComments() as its comment.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.model.CommentPermissions
import cc.frontrow.creator.ui.utils.previewComments
import cc.frontrow.creator.ui_components.composable.previewBackground

internal object ComposableSingletonsPinnedCommentKtLambda1Closure : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // The username is a literal and the permissions are a default CommentPermissions(). The named
    // arguments give an empty action list, a no-op onActionsClicked, isHighlighted false and
    // isPreview true.
    PinnedComment(
      Modifier.previewBackground(),
      previewComments().first(),
      "username",
      CommentPermissions(),
      actions = emptyList(),
      onActionsClicked = {},
      isHighlighted = false,
      isPreview = true
    )
  }
}
