/*
 * Handles a drawer entry tap: logs the option's button name, closes the drawer and calls
 * onNavigate.
 */
package cc.frontrow.creator.ui.home.components.drawermenu

import analytics.AnalyticsTracker
import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles drawer item click events
 */
class DrawerItemClickHandler(
  private val eventTracker: AnalyticsTracker,
  private val scope: CoroutineScope,
  private val onNavigate: (option: MainDrawerNavOption) -> Unit,
  private val drawerState: DrawerState,
) : (MainDrawerNavOption) -> Unit {

  override fun invoke(navOption: MainDrawerNavOption) {
    val buttonName = navOption.type.buttonName
    eventTracker.trackButtonClick(buttonName)
    // close suspends while the drawer animates, so it runs in its own coroutine and onNavigate is
    // called right away, before the drawer has finished closing.
    scope.launch {
      drawerState.close()
    }
    onNavigate(navOption)
  }
}
