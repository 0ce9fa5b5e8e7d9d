/*
 * Turns one NavActions into composable content for the auth pager, six settings routes and
 * downloads. Each method returns a lambda that runs with the current back stack entry. Except for
 * the pager, each lambda wraps its content in LocalUserSession.ProvideScreen with a ButtonScreen
 * constant. The settings routes share NavigationScreenSetContent and differ only in that constant
 * and an index from 0 to 5.
 */
package cc.frontrow.creator.navigation

import androidx.compose.runtime.remember

import cc.frontrow.creator.data.rudder.events.ButtonScreen

import app.ui.compose3.ScreenLambda
import tracking.LocalUserSession

/**
 * Holds no state but actions, which every returned lambda captures, so the methods can be called
 * in any order.
 */
class RouteContentFactory(
    private val actions: NavActions
) {
    fun PagerLoginRouteContent(): LazyItemContent = { navBackStackEntry ->
        val onNavigate = remember(actions, navBackStackEntry) {
            // Remembered on actions and the entry, so the callback is rebuilt only when either
            // changes and stays the same object across other recompositions.
            actions.authNavigationLambda(navBackStackEntry)
        }
        com.launchdarkly.sdk.android.J.e(null, null, onNavigate)
    }

    /**
     * Index 0. The following settings routes use 1 to 4 in the order declared, and terms comes
     * last with 5.
     */
    fun SettingsRouteContent(): LazyItemContent = { navBackStackEntry ->
        LocalUserSession.ProvideScreen(
            currentScreen = ButtonScreen.SETTINGS,
            content = NavigationScreenSetContent(actions, navBackStackEntry, 0)
        )
    }

    fun generalSettingsRouteContent(): LazyItemContent = { navBackStackEntry ->
        LocalUserSession.ProvideScreen(
            currentScreen = ButtonScreen.GENERAL_SETTINGS,
            content = NavigationScreenSetContent(actions, navBackStackEntry, 1)
        )
    }

    fun PasswordSettingsRouteContent(): LazyItemContent = { navBackStackEntry ->
        LocalUserSession.ProvideScreen(
            currentScreen = ButtonScreen.PASSWORD_SETTINGS,
            content = NavigationScreenSetContent(actions, navBackStackEntry, 2)
        )
    }

    fun MembershipSettingsRouteContent(): LazyItemContent = { navBackStackEntry ->
        LocalUserSession.ProvideScreen(
            currentScreen = ButtonScreen.MEMBERSHIP_SETTINGS,
            content = NavigationScreenSetContent(actions, navBackStackEntry, 3)
        )
    }

    fun PurchaseHistoryRouteContent(): LazyItemContent = { navBackStackEntry ->
        LocalUserSession.ProvideScreen(
            currentScreen = ButtonScreen.PURCHASE_HISTORY,
            content = NavigationScreenSetContent(actions, navBackStackEntry, 4)
        )
    }

    fun TermsSettingsRouteContent(): LazyItemContent = { navBackStackEntry ->
        LocalUserSession.ProvideScreen(
            currentScreen = ButtonScreen.MEMBERSHIP_SETTINGS,
            content = NavigationScreenSetContent(actions, navBackStackEntry, 5)
        )
    }

    /**
     * Shows nothing when the entry carries no contentId argument, including when its arguments are
     * null.
     */
    fun DownloadsRouteContent(): LazyItemContent = { navBackStackEntry ->
        val contentId = navBackStackEntry.arguments?.getString("contentId")
                if (contentId != null) {
                    // Passes the id, actions, entry and a fixed 2 to ScreenLambda.
                    LocalUserSession.ProvideScreen(
                        currentScreen = ButtonScreen.DOWNLOADS,
                        content = ScreenLambda(
                            contentId,
                            actions,
                            navBackStackEntry,
                            2
                        )
                    )
                }
    }
}
