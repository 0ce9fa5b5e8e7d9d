/*
 * Shows the fullscreen extension screen for one page. The back action goes to the navigation
 * actions, and the view model comes from Koin with the page id as its parameter.
 */
package cc.frontrow.creator.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.navigation.routes.ExtensionsWebViewRoute
import cc.frontrow.creator.ui.extension.fullscreen.FullscreenScreen
import cc.frontrow.creator.ui.extension.fullscreen.FullScreenExtensionViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

@Composable
internal fun ExtensionsWebViewContent(
    navigationActions: NavigationActions,
    navBackStackEntry: NavBackStackEntry,
    arguments: ExtensionsWebViewRoute.Arguments,
) {
    // Back is handed to actionUp for this back-stack entry rather than to a fixed route.
    val onBack = {
        navigationActions.actionUp(navBackStackEntry)
    }
    // Created once for the composition, regardless of later argument changes.
    val parameters: ParametersDefinition = remember { { parametersOf(arguments.pageId) } }
    // The view model is resolved with the remembered parameters, so it gets the page id captured
    // on first composition.
    FullscreenScreen(
        onBack,
        koinViewModel<FullScreenExtensionViewModel>(parameters = parameters),
    )
}
