/*
 * Defines the fixed set of home-screen tabs and, for each one, bundles what the UI and analytics
 * need: a label string, an unselected and a selected icon, accessibility text, a button/screen
 * pair, and the screen event. All values are set per entry at compile time. scrollToPageOnSelected
 * defaults to true, and only CREATE_SHORT turns it off.
 */
package cc.frontrow.creator.ui.main.entities

import analytics.PathEvent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cc.frontrow.creator.R
import cc.frontrow.creator.data.rudder.events.ActivityScreenEvent
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.data.rudder.events.CreateShortScreenEvent
import cc.frontrow.creator.data.rudder.events.DonationScreenEvent
import cc.frontrow.creator.data.rudder.events.HomeScreenEvent
import cc.frontrow.creator.data.rudder.events.SearchScreenEvent

/**
 * scrollToPageOnSelected has a default but sits before the required screenEvent. Every entry
 * therefore passes its arguments by name, so the flag can be left out.
 */
enum class HomeScreenTab(
  @StringRes val textRes: Int,
  @DrawableRes val iconRes: Int,
  @DrawableRes val iconResSelected: Int,
  val contentDescription: String,
  val screen: ButtonScreen,
  val button: ButtonName,
  val scrollToPageOnSelected: Boolean = true,
  val screenEvent: PathEvent,
) {
  HOME(
    textRes = R.string.tab_home,
    iconRes = R.drawable.custom_ic_control_home,
    iconResSelected = R.drawable.custom_ic_control_home_active,
    contentDescription = "Home tab",
    screen = ButtonScreen.HOME,
    button = ButtonName.TO_HOME,
    screenEvent = HomeScreenEvent,
  ),
  SEARCH(
    textRes = R.string.tab_search,
    iconRes = R.drawable.ic_search_navbar,
    iconResSelected = R.drawable.ic_search_navbar_selected,
    contentDescription = "Search tab",
    screen = ButtonScreen.SEARCH,
    button = ButtonName.TO_SEARCH,
    scrollToPageOnSelected = true,
    screenEvent = SearchScreenEvent,
  ),
  DONATION(
    textRes = R.string.tab_donate,
    iconRes = R.drawable.custom_ic_control_donate,
    iconResSelected = R.drawable.custom_ic_control_donate_active,
    contentDescription = "Donation tab",
    screen = ButtonScreen.DONATE,
    button = ButtonName.TO_DONATE,
    screenEvent = DonationScreenEvent,
  ),
  ACTIVITY(
    textRes = R.string.tab_activity,
    iconRes = R.drawable.custom_ic_control_activity,
    iconResSelected = R.drawable.custom_ic_control_activity_active,
    contentDescription = "Activity tab",
    screen = ButtonScreen.ACTIVITY,
    button = ButtonName.TO_ACTIVITY,
    screenEvent = ActivityScreenEvent,
  ),
  /**
   * The icon stays the same when this tab is selected, because both icon fields point to the same
   * drawable. It is the one tab whose scrollToPageOnSelected is false.
   */
  CREATE_SHORT(
    textRes = R.string.tab_upload,
    iconRes = R.drawable.ic_up_navbar,
    iconResSelected = R.drawable.ic_up_navbar,
    contentDescription = "Upload tab",
    screen = ButtonScreen.CREATE_SHORT,
    button = ButtonName.TO_CREATE_SHORT,
    scrollToPageOnSelected = false,
    screenEvent = CreateShortScreenEvent,
  ),
  /**
   * The semicolon ends the entry list, which Kotlin requires before the companion object can
   * follow.
   */
  ;

  /**
   * The companion object is empty, but it gives HomeScreenTab.Companion as a target for extension
   * functions or properties.
   */
  companion object
}
