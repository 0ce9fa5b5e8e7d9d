/*
 * Composable thumb slot for the scrubber slider: draws a circular thumb only when showThumb is
 * true, otherwise nothing.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.n2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

@Suppress("LongParameterList")
internal class ShortScrubberShortScrubberClosure2(private val showThumb: Boolean) : @Composable (n2_2) -> Unit {
  @Composable
  override fun invoke(slider: n2_2) {
    if (showThumb) {
      // Padding comes before size, so the top spacing sits above a thumbWidth square and the
      // circular background fills only that square; the total height is topSpacing plus
      // thumbWidth.
      Box(
        modifier = Modifier.padding(top = ThemeLocals.dimens.current.topSpacing)
          .size(ThemeLocals.dimens.current.thumbWidth)
          .background(
            color =
            ThemeLocals.colors.current.surfaces.primary.thumb,
            shape = CircleShape
          )
          .clip(CircleShape)
      )
    }
  }
}
