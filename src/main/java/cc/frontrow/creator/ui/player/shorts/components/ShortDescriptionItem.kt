/*
 * Renders one lazy-list entry for a short video, either as the player content with read-more
 * collapsing or as its title alone. The instance is itself the composable item lambda, and both
 * branches style from the current theme.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cc.frontrow.creator.components.composable.contentModifier
import cc.frontrow.creator.ui.player.components.content.PlayerContent

import app.ui.theme.ThemeLocals

import app.player.model.VideoItem

// Lazy list item: 0 shows the video's title text, any other value its collapsible content.
class ShortDescriptionItem(
  val description: VideoItem,
  val displayDescription: Int
) : @Composable (LazyItemScope) -> Unit {
  /**
   * Runs during composition, so theme values follow whatever theme is current; the passed scope is
   * not read.
   */
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // Any nonzero value, including negatives such as -1, selects the player content.
    if (displayDescription != 0) {
      // Vertical padding wraps the content on both top and bottom.
      PlayerContent(
          modifier =
              Modifier
                  .contentModifier()
                  .padding(vertical = ThemeLocals.LocalSpacing.current.contentVerticalSpacing),
          video = description,
          collapsableWithReadMore = true,
      )
    } else {
      // Only top padding is applied to the title, with no bottom spacing.
      Text(
          modifier =
              Modifier
                  .contentModifier()
                  .padding(
                      top = ThemeLocals.LocalSpacing.current.titleTopSpacing,
                  ),
          text = description.title,
          color = ThemeLocals.LocalColors.current.text.primary,
          style = ThemeLocals.LocalTypography.current.textStyles.title,
      )
    }
  }
}
