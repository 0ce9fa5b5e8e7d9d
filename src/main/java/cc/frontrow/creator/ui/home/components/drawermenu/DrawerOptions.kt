package cc.frontrow.creator.ui.home.components.drawermenu

/**
 * Configuration options for drawer menu behavior
 */
data class DrawerOptions(
  val loggedIn: Boolean,
  val supportUrl: String?,
  val shouldShowMembershipOptions: Boolean,
  val hasLanguagesSupport: Boolean,
)
