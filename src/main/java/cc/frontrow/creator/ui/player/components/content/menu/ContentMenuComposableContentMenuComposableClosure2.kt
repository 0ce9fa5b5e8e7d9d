package cc.frontrow.creator.ui.player.components.content.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import cc.frontrow.creator.ui.content_details.common.ContentDetailsItem
import cc.frontrow.creator.ui_components.composable.MenuButton
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.Orientation

/** Menu content: one button per entry, sharing the layout's modifier, tint and size. */
internal class ContentMenuComposableContentMenuComposableClosure2(
  private val buttons: List<ContentMenuButton>,
  private val layoutOrientation: Orientation,
  private val onClick: (ContentDetailsItem) -> Unit,
) : @Composable (Modifier, Color, Dp) -> Unit {

  @Composable
  override fun invoke(itemModifier: Modifier, tint: Color, size: Dp) {
    // Buttons are emitted in list order, and every one gets the same modifier, tint and size from
    // the layout.
    for (button in buttons) {
      val icon = button.icon
      // In the first orientation a label is shown only when the button asks for it.
      val label = when (layoutOrientation.ordinal) {
        0 -> if (button.showLabel) button.label else null
        1 -> button.label
        else -> throw NoWhenBranchMatchedException()
      }
      MenuButton(
        itemModifier,
        icon,
        button.isSelected,
        label,
        { onClick(button.item) },
        tint,
        size,
      )
    }
  }
}
