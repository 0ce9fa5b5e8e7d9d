/*
 * Shows the details screen for a video reached through navigation. It reads a required content id
 * and an optional position from the back stack entry's arguments, gets a details view model from
 * Koin built from them, and hands DetailsScreen callbacks that route back, login, signup and
 * recommended-item clicks through NavigationActions.
 */
package cc.frontrow.creator.navigation.details_screen

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry

import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.navigation.NavigationActions
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.details.DetailsScreen

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

class VideoDetailsComposable : ContentDetailsComposable {
    @Composable
    override operator fun invoke(navBackStackEntry: NavBackStackEntry, actions: NavigationActions) {
        val context = LocalContext.current
        // A route without contentId fails here with IllegalStateException, so every navigation to
        // this screen must supply it.
        val contentId = navBackStackEntry.arguments?.getString("contentId") ?: throw IllegalStateException("contentId cannot be null")
        // An absent position stays null, "3" becomes 3, and a non-numeric string throws
        // NumberFormatException.
        val position = navBackStackEntry.arguments?.getString("position")?.toInt()

        // Koin matches these parameters by position, so their order must match the view model's
        // definition.
        val viewModel: AbstractDetailsViewModel = koinViewModel(parameters = {
            parametersOf(
                contentId,
                ContentType.VIDEO,
                position,
                null,
                null,
                navBackStackEntry.savedStateHandle,
            )
        })

        // The signup and login callbacks differ only in the first flag: true for signup, false for
        // login.
        DetailsScreen(
            contentId = contentId,
            contentType = PageItemType.VIDEO,
            viewModel = viewModel,
            onBackClick = { actions.actionUp.invoke(navBackStackEntry) },
            onSignupClick = {
                actions.actionToLoginOrSignup
                    .invoke(
                        navBackStackEntry,
                        true,
                        false,
                    )
            },
            onLoginClick = {
                actions.actionToLoginOrSignup
                    .invoke(
                        navBackStackEntry,
                        false,
                        false,
                    )
            },
            onRecommendedVideoClicked = { itemId, itemType ->
                actions.actionToPageItem.invoke(navBackStackEntry, itemId, itemType, true)
            },
        )
    }
}
