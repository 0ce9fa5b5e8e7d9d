/*
 * Captures every argument of one CommentTopRowContent call and repeats that call when invoked with
 * a Composer. The composable can then run again with the same modifier, comment, action list,
 * click callback and flags.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.model.Comment
import cc.frontrow.creator.ui.player.components.comments.CommentAction

internal class CommentTopRowContentCommentTopRowContentClosure3(
  private val modifier: Modifier,
  private val comment: Comment,
  private val hasActions: Boolean,
  private val actions: List<CommentAction>,
  private val onActionsClicked: () -> Unit,
  private val `$changed`: Int,
  private val `$default`: Int
) : (Composer, Int) -> Unit {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The incoming flags are ignored. The stored $changed has its lowest bit set with "or 1"
    // before it goes through updateChangedFlags. $default is passed on unchanged.
    CommentTopRowContent(
      modifier,
      comment,
      hasActions,
      actions,
      onActionsClicked,
      composer,
      updateChangedFlags(`$changed` or 1),
      `$default`
    )
  }
}
