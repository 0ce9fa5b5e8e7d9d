/*
 * Describes a drawer destination as a type plus an optional URL, where each type carries the
 * analytics button name that DrawerItemClickHandler logs when the entry is tapped.
 */
package cc.frontrow.creator.ui.home.components.drawermenu

import cc.frontrow.creator.data.rudder.events.ButtonName

/**
 * Navigation options available in the main drawer
 */
data class MainDrawerNavOption(val type: Type, val url: String? = null) {
  /**
   * Each constant must name its ButtonName, so every drawer option has a click label for tracking.
   */
  enum class Type(val buttonName: ButtonName) {
    DONATE(ButtonName.TO_DONATE),
    DOWNLOADS(ButtonName.TO_DOWNLOADS),
    PROFILE(ButtonName.TO_PROFILE_DIALOG),
    SETTINGS(ButtonName.TO_GENERAL_SETTINGS),
    LANGUAGE(ButtonName.TO_LANGUAGE_SELECTION),
    HELP_AND_SUPPORT(ButtonName.TO_HELP_AND_SUPPORT),
    TERMS_PRIVACY(ButtonName.TO_TERMS_OF_SERVICE),
    TERMS_LINKS(ButtonName.TO_PRIVACY_POLICY),
    LOGIN(ButtonName.TO_SIGN_IN),
    SIGNUP(ButtonName.TO_SIGN_UP),
    LOGOUT(ButtonName.LOG_OUT),
    WHY_BECOME_A_MEMBER(ButtonName.TO_UPGRADE_PROMPT),
    MEMBERSHIP_OPTIONS(ButtonName.TO_AVAILABLE_PLANS),
  }
}
