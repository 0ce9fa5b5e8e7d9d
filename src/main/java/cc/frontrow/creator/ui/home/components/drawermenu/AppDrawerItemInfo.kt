package cc.frontrow.creator.ui.home.components.drawermenu

/**
 * Data class for drawer item configuration
 */
data class AppDrawerItemInfo(
  val navOption: cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption,
  val titleRes: Int,
  val iconRes: Int,
  val accentItem: Boolean = false,
)
