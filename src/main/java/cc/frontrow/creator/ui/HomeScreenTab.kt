/*
 * Lists the bottom tabs. Each tab has a label resource, a regular icon, a selected icon and an
 * accessibility description, and default() picks a subset.
 */
package cc.frontrow.creator.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import cc.frontrow.creator.R

/**
 * Home screen bottom tabs configuration
 */
enum class HomeScreenTab(
  @StringRes val textRes: Int,
  @DrawableRes val iconRes: Int,
  @DrawableRes val iconResSelected: Int,
  val contentDescription: String,
) {
  HOME(R.string.tab_home, R.drawable.ic_home, R.drawable.ic_home_filled, "Home tab"),
  SEARCH(R.string.tab_search, R.drawable.ic_search, R.drawable.ic_search_flled, "Search tab"),
  /**
   * The label reuses the settings donate string.
   */
  DONATION(
    R.string.settings_donate,
    R.drawable.ic_circle_heart,
    R.drawable.ic_circle_heart_filled,
    "Donation tab"
  ),
  ACTIVITY(
    R.string.tab_activity,
    R.drawable.custom_ic_control_activity,
    R.drawable.custom_ic_control_activity_active,
    "Activity tab"
  ),
  // Picks a video for a new short instead of showing a page.
  CREATE_SHORT(R.string.tab_upload, R.drawable.ic_up_navbar, R.drawable.ic_up_navbar, "Upload tab");

  companion object {
    /**
     * Returns only HOME followed by SEARCH, so every other tab has to be added elsewhere.
     */
    fun default(): List<HomeScreenTab> = listOf(HOME, SEARCH)
  }
}
