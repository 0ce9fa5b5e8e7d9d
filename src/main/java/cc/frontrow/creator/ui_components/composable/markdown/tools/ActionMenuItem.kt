/*
 * Defines the fixed markdown action list, pairing each numeric code and icon with its tag.
 */
package cc.frontrow.creator.ui_components.composable.markdown.tools

import androidx.annotation.DrawableRes
import cc.frontrow.creator.R

data class ActionMenuItem(val code: Int, @DrawableRes val icon: Int, val markdownTag: String) {
  companion object {
    /**
     * Returns null when no item's code matches menuId.
     */
    fun find(menuId: Int) = menu.firstOrNull { it.code == menuId }

    val menu = listOf(
      ActionMenuItem(1002, R.drawable.ic_input_bold, "**"),
      ActionMenuItem(1001, R.drawable.ic_input_italic, "*"),
      ActionMenuItem(1000, R.drawable.ic_input_strikethrow, "~~"),
    )
  }
}
