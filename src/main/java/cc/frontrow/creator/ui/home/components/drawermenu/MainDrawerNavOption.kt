package cc.frontrow.creator.ui.home.components.drawermenu

import cc.frontrow.creator.data.rudder.events.ButtonName

/**
 * Navigation options available in the main drawer
 */
data class MainDrawerNavOption(val type: Type, val url: String?) {
  /**
   * Each type has its own analytics button name, which is read when its drawer item is clicked.
   */
  enum class Type(val buttonName: ButtonName)
}
