/*
 * Shows the details screen for a livestream. It takes the content id from the back stack entry,
 * gets a details view model through Koin, and routes the screen's callbacks to navigation actions
 * bound to that entry.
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

class LivestreamDetailsComposable : ContentDetailsComposable {
    @Composable
    override fun invoke(navBackStackEntry: NavBackStackEntry, actions: NavigationActions) {
        navBackStackEntry.run {
            val context = LocalContext.current
            // A missing contentId argument throws IllegalStateException instead of rendering an
            // empty screen.
            val contentId = checkNotNull(arguments?.getString("contentId")) {
                "contentId cannot be null"
            }
            // Koin matches these parameters by position against the definition for
            // AbstractDetailsViewModel, with the entry's savedStateHandle passed last.
            val viewModel = koinViewModel<AbstractDetailsViewModel> {
                parametersOf(contentId, ContentType.LIVESTREAM, null, null, null, savedStateHandle)
            }
            DetailsScreen(
                contentId = contentId,
                contentType = PageItemType.LIVESTREAM,
                viewModel = viewModel,
                onBackClick = { actions.actionUp.invoke(navBackStackEntry) },
                onSignupClick = {
                    actions.actionToLoginOrSignup.invoke(navBackStackEntry, true, false)
                },
                onLoginClick = {
                    actions.actionToLoginOrSignup.invoke(navBackStackEntry, false, false)
                },
                onRecommendedVideoClicked = { id: String, contentType: PageItemType ->
                    actions.actionToPageItem.invoke(
                        navBackStackEntry,
                        id,
                        contentType,
                        true,
                    )
                },
            )
        }
    }
}
