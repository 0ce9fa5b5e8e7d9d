/*
 * Creates one set of navigation callables per NavHostController, all bound to that controller.
 * Each is a NavigateAction, NavigateWithArgumentAction, NavigateWithArgumentsAction or
 * NavRouteHandler, and an integer tells apart callables of the same class. Screens invoke these
 * properties directly, or through NavActionAdapter.
 */
package cc.frontrow.creator.navigation

import androidx.navigation.NavHostController
import navactions.NavigateAction
import navactions.NavigateWithArgumentAction
import navactions.NavigateWithArgumentsAction

// Holds all navigation actions
class NavActions(navController: NavHostController) {
    val navigateToHome = NavigateAction(navController, 2)
    val navigateToSearch = NavigateWithArgumentsAction(navController, 1)
    val navigateToProfile = NavigateAction(navController, 3)
    val navigateToSettings = NavigateAction(navController, 4)
    val navigateToEditor = NavigateWithArgumentAction(navController, 3)
    val navigateToCamera = NavigateAction(navController, 5)
    val navigateToUpload = NavigateAction(navController, 6)
    val navigateToDraft = NavigateAction(navController, 7)
    /**
     * NavActionAdapter's Boolean branch uses this when given false, and navigateToLogin when given
     * true.
     */
    val navigateToPreview = NavigateAction(navController, 9)
    /**
     * Type 1 makes the handler open page container details and requires a title and a Boolean.
     */
    val routeHandler = NavRouteHandler(navController, 1)
    val navigateToTags = NavigateAction(navController, 8)
    /**
     * NavActionAdapter type 1 calls this with a String argument.
     */
    val navigateToMembership = NavigateWithArgumentAction(navController, 4)
    val navigateToPayment = NavigateAction(navController, 11)
    val navigateToLogin = NavigateAction(navController, 12)
    val navigateToSharing = NavigateWithArgumentsAction(navController, 2)
    val navigateToComments = NavigateAction(navController, 13)
    val navigateToNotifications = NavigateAction(navController, 14)

    init {
        NavigateWithArgumentsAction(navController, 3)
    }

    /**
     * NavActionAdapter types 0 and 2 call this with ShortVideoEditorRoute.Arguments.
     */
    val navigateToEditorWithArgs = NavigateWithArgumentsAction(navController, 4)
    /**
     * NavActionAdapter type 3 calls this with a String.
     */
    val navigateToWebView = NavigateWithArgumentAction(navController, 1)

    init {
        NavRouteHandler(navController, 0)
    }

    /**
     * NavActionAdapter type 4 calls this with a List.
     */
    val navigateToTagEditor = NavigateWithArgumentAction(navController, 2)
}
