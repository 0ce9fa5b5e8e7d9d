/*
 * Renders one comment preview as a lazy-list item. The instance holds the comment, its replies, an
 * optional profile, an enabled flag and an action callback. invoke passes them to
 * CommentPreviewItem through the composer it receives, and reads medium spacing from LocalSpacing
 * for the top value.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.layout.A
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

import app.comment.action.CommentAction
import app.comment.action.CommentPreviewSettings
import functions.ComposableFunction3
import app.player.model.CommentViewItem
import theme.LocalSpacing
import user.UserProfile

class CommentItemContent(
  @JvmField val commentItem: CommentViewItem,
  @JvmField val video: UserProfile?,
  @JvmField val isEnabled: Boolean,
  @JvmField val replies: List<CommentViewItem>,
  @JvmField val onAction: (CommentAction) -> Unit,
) : ComposableFunction3<LazyItemScope, Composer, Int, Unit> {
  @OptIn(InternalComposeApi::class)
  override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
    // Skipping is possible only when bit 4 is set and bit 0 is clear: for example, changed = 0x10
    // masks to 16. If the composer is also skipping, the group is closed and nothing is emitted.
    if ((changed and 0x11) == 16) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    // isEnabled becomes hasReply in the settings, and the same commentItem is passed both directly
    // and inside the settings.
    CommentPreviewItem(
        modifier = Modifier.A(
            top = composer.consume(LocalSpacing).medium,
        ),
        commentItem = commentItem,
        settings = CommentPreviewSettings(
            video = video,
            hasReply = isEnabled,
            childComments = replies,
            commentItem = commentItem,
        ),
        onAction = onAction,
        composer = composer,
        changed = 0b0000,
        mask0 = 0b0000,
    )
  }
}
