/*
 * Returns a back callback that pops the nav controller only when the calling entry is resumed.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cc.frontrow.creator.navigation.lifecycleIsResumed

internal fun UpsellNavActionsActionUpClosure(
    navController: NavHostController
): (NavBackStackEntry) -> Unit =
    { from ->
        if (from.lifecycleIsResumed()) {
            // Skipping non-resumed entries keeps a double tap from popping twice.
            navController.navigateUp()
        }
    }
