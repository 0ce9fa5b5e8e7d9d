package cc.frontrow.creator.ui.home.components.drawermenu

/**
 * Data class for drawer item configuration
 */
data class AppDrawerItemInfo(
  val drawerOption: cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption,
  val title: Int,
  val drawableId: Int,
  val accentItem: Boolean,
)
