/*
 * Composable that calls ShortHeaderWithDraft again with the modifier, draft flag,
 * picture-in-picture flag and action callback it was built with, so the header can be redrawn from
 * the same inputs.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui.content_details.common.PlayerAction

/**
 * re-runs the header composable with the captured arguments
 */
@Suppress("LongMethod", "LongParameterList")
internal class ShortHeaderWithDraftShortHeaderWithDraftClosure4(
  private val modifier: Modifier,
  private val isDraft: Boolean,
  private val pictureInPictureMode: Boolean,
  private val onPlayerAction: (PlayerAction) -> Unit,
  private val changed: Int,
  private val default: Int
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    ShortHeaderWithDraft(
      modifier = modifier,
      isDraft = isDraft,
      pictureInPictureMode = pictureInPictureMode,
      onPlayerAction = onPlayerAction
    )
  }
}
