/*
 * Holds the navigation commands that screens trigger, all bound to one NavHostController. Most
 * commands are lambda properties that first check that the calling back stack entry is resumed and
 * only then navigate by a literal route string. Most of the named methods below only forward to
 * these lambdas, so each screen event has its own name. Those route literals repeat the constants
 * declared above, so a renamed route must change in both places. generalSnack is the one command
 * that also touches UI state, pairing a pop with a snackbar.
 */
package cc.frontrow.creator.navigation

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals
import cc.frontrow.creator.ui_components.composable.snackbar.DefaultSnackBarHostState

const val DEFAULT_HOME_ROUTE = "home"

const val PAGE_NAME = "page"

const val ONBOARDING_ROUTE = "onboarding"
const val AUTH_ROUTE = "auth"
const val IS_LOGIN = "isLogin"
const val NAVIGATE_HOME_ON_LOGIN = "navigateHomeOnLogin"
/**
 * Route pattern with placeholders, i.e.
 * "auth?isLogin={isLogin}&navigateHomeOnLogin={navigateHomeOnLogin}"; authClose and the auth
 * transitions compare against it, so they only match if the auth destination is registered with
 * exactly this string.
 */
const val FULL_AUTH_ROUTE = "$AUTH_ROUTE?$IS_LOGIN={$IS_LOGIN}&$NAVIGATE_HOME_ON_LOGIN={$NAVIGATE_HOME_ON_LOGIN}"
const val RESET_PASSWORD_ROUTE = "reset_password"

/**
 * Alias of DEFAULT_HOME_ROUTE, so both names resolve to "home".
 */
const val HOME_ROUTE = DEFAULT_HOME_ROUTE

const val MEDIA_DOWNLOADS_ROUTE = "downloads"

const val CONTENT_ID = "contentId"
const val CONTENT_TYPE = "contentType"
const val CHANNEL_ID = "channelId"
const val CONTENT_URL = "contentUri"

const val PAGE_CONTAINER_ID = "id"
const val PAGE_CONTAINER_TITLE = "title"

const val PAGE_CONTAINER_DETAILS_ROUTE = "page_container_details"

const val PAGE_ITEM_ROUTE = "pageItem"
const val POSITION = "position"

const val DOWNLOAD_DETAILS_COMPOSABLE = "download_details"

const val CHANGE_PASSWORD_ROUTE = "change_password"
const val SETTINGS_MENU_ROUTE = "settings_menu"
const val PROFILE_SETTINGS_ROUTE = "profile_settings"
const val GENERAL_SETTINGS_ROUTE = "general_settings"
const val MEMBERSHIP_SETTINGS_ROUTE = "membership"

/**
 * Guard used before every navigation here: a call from an entry that is not RESUMED, such as a
 * second tap while a transition is still running, is dropped instead of pushing a duplicate
 * screen.
 */
internal fun NavBackStackEntry.lifecycleIsResumed() =
    this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

class NavigationActions(
    private val navController: NavHostController
) {
    // Shared by all the *Back methods below; it navigates up one level, subject to the same
    // resumed check.
    val actionUp: (NavBackStackEntry) -> Unit = NavigationActionsActionUpClosure(navController)

    val popupTo: (NavBackStackEntry, String, Boolean) -> Unit = NavigationActionsPopupToClosure(navController)

    val actionToPageItem: (NavBackStackEntry, String, PageItemType, Boolean) -> Unit =
        { from, contentId, contentType, shouldReplace ->
            if (from.lifecycleIsResumed()) {
                // contentType is interpolated through its toString form; for contentId "42" the
                // route becomes "pageItem?contentId=42&contentType=" followed by that string.
                val route = "pageItem?contentId=$contentId&contentType=$contentType"
                navController.navigate(route) {
                    if (shouldReplace) {
                        // Without inclusive, "home" stays and everything above it is popped, so
                        // the new page item sits directly on home and back returns there.
                        popUpTo("home")
                    }
                }
            }
        }

    val actionToLoginOrSignup: (NavBackStackEntry, Boolean, Boolean) -> Unit =
        { from, isLogin, navigateHomeOnLogin ->
            if (from.lifecycleIsResumed()) {
                navController.navigate("auth?isLogin=$isLogin&navigateHomeOnLogin=$navigateHomeOnLogin")
            }
        }

    val actionToHome: (NavBackStackEntry) -> Unit = { from ->
        if (from.lifecycleIsResumed()) {
            navController.navigate("home") {
                // Popping up to the graph's own id with inclusive clears the whole back stack,
                // leaving home as the only entry, so back from home leaves the graph.
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }

    val actionToOnboarding: (NavBackStackEntry) -> Unit = { from ->
        if (from.lifecycleIsResumed()) {
            // launchSingleTop keeps a second onboarding entry off the stack when onboarding is
            // already on top.
            navController.navigate("onboarding") { launchSingleTop = true }
        }
    }

    val actionToResetPassword: (NavBackStackEntry) -> Unit = { from ->
        if (from.lifecycleIsResumed()) {
            navController.navigate("reset_password")
        }
    }

    val actionToSettings: (NavBackStackEntry) -> Unit = { from ->
        if (from.lifecycleIsResumed()) {
            navController.navigate("settings_menu")
        }
    }

    val actionToGeneralSettings: (NavBackStackEntry) -> Unit = { from ->
        if (from.lifecycleIsResumed()) {
            navController.navigate("general_settings")
        }
    }

    val actionToChangePassword: (NavBackStackEntry) -> Unit = { from ->
        if (from.lifecycleIsResumed()) {
            navController.navigate("change_password")
        }
    }

    val actionToProfileSettings: (NavBackStackEntry) -> Unit = { from ->
        if (from.lifecycleIsResumed()) {
            navController.navigate("profile_settings")
        }
    }

    val actionToMembershipSettings: (NavBackStackEntry) -> Unit = { from ->
        if (from.lifecycleIsResumed()) {
            navController.navigate("membership")
        }
    }

    val actionToPageContainerDetails: (NavBackStackEntry, String, String) -> Unit =
        { from, id, title ->
            if (from.lifecycleIsResumed()) {
                // The title is encoded so characters such as spaces and & stay inside one
                // argument; "Tips & Tricks" is sent as "Tips%20%26%20Tricks".
                navController.navigate("page_container_details?id=$id&title=${Uri.encode(title)}")
            }
        }

    val actionToDownloads: (NavBackStackEntry) -> Unit = { from ->
        if (from.lifecycleIsResumed()) {
            navController.navigate("downloads")
        }
    }

    val actionToDownloadDetails: (NavBackStackEntry, String) -> Unit = { from, contentUri ->
        if (from.lifecycleIsResumed()) {
            // The value is itself a URI, so its ":" and "/" are encoded as %3A and %2F to keep it
            // a single query argument.
            navController.navigate("download_details?contentUri=${Uri.encode(contentUri)}")
        }
    }

    // Same as a successful login: the back stack is cleared down to home.
    fun onboardingNext(from: NavBackStackEntry) = actionToHome(from)

    // Navigates to an arbitrary route with no pop or single-top options, still behind the resumed
    // check.
    fun navigateTo(from: NavBackStackEntry, route: String) {
        if (from.lifecycleIsResumed()) {
            navController.navigate(route)
        }
    }

    fun pageItemBack(from: NavBackStackEntry) = actionUp(from)

    fun downloadDetailsBack(from: NavBackStackEntry) = actionUp(from)

    fun pageContainerDetailsBack(from: NavBackStackEntry) = actionUp(from)

    fun downloadsBack(from: NavBackStackEntry) = actionUp(from)

    fun authHome(from: NavBackStackEntry) = actionToHome(from)

    /**
     * Leaves the auth flow: every auth entry is popped, back to the screen that opened it.
     */
    fun authClose(from: NavBackStackEntry) {
        if (from.lifecycleIsResumed()) {
            navController.popBackStack(FULL_AUTH_ROUTE, inclusive = true)
        }
    }

    fun authBack(from: NavBackStackEntry) = actionUp(from)

    // Pushes a fresh auth entry with the new flags on top of the current one rather than replacing
    // it.
    fun authSwitch(navBackStackEntry: NavBackStackEntry, isLogin: Boolean, navigateHomeOnLogin: Boolean) =
        actionToLoginOrSignup(navBackStackEntry, isLogin, navigateHomeOnLogin)

    fun signInBack(from: NavBackStackEntry) = actionUp(from)

    // Moves forward from sign in to the reset password screen.
    fun signInNext(from: NavBackStackEntry) = actionToResetPassword(from)

    fun signUpBack(from: NavBackStackEntry) = actionUp(from)

    fun resetBack(from: NavBackStackEntry) = actionUp(from)

    // Finishing a reset returns to the screen that opened it, just like going back.
    fun resetNext(from: NavBackStackEntry) = actionUp(from)

    fun menuProfile(from: NavBackStackEntry) = actionToProfileSettings(from)

    fun menuGeneral(from: NavBackStackEntry) = actionToGeneralSettings(from)

    fun menuPassword(from: NavBackStackEntry) = actionToChangePassword(from)

    fun menuMembership(from: NavBackStackEntry) = actionToMembershipSettings(from)

    fun menuBack(from: NavBackStackEntry) = actionUp(from)

    fun generalBack(from: NavBackStackEntry) = actionUp(from)

    /**
     * After a successful save: back to the menu, with the confirmation shown in the host's snackbar.
     */
    fun generalSnack(
        snackBarState: DefaultSnackBarHostState,
        navBackStackEntry: NavBackStackEntry,
        message: CreatorSnackbarVisuals,
    ) {
        // The pop runs first and the snackbar is shown on a host state that outlives the popped
        // screen; if the resumed check skips the pop, the snackbar is still shown.
        actionUp(navBackStackEntry)
        snackBarState.show(message)
    }

    fun passwordBack(from: NavBackStackEntry) = actionUp(from)

    fun profileBack(from: NavBackStackEntry) = actionUp(from)

    fun membershipBack(from: NavBackStackEntry) = actionUp(from)
}
