/*
 * Builds the content for the extensions web-view destination. It parses the route arguments from
 * the back-stack entry, then renders the web-view content inside a LocalUserSession tagged with
 * the extension web-view screen.
 */
package cc.frontrow.creator.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.routes.ExtensionsWebViewRoute
import tracking.LocalUserSession

fun ExtensionsWebViewComposable(
    navigationActions: NavigationActions,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
    val arguments = remember {
        // Parsed once per entry and kept across recompositions; the cast expects extractArguments
        // to return the route's Arguments type.
        ExtensionsWebViewRoute.extractArguments(navBackStackEntry.arguments) as ExtensionsWebViewRoute.Arguments
    }
    LocalUserSession(screen = ButtonScreen.EXTENSION_WEB_VIEW) {
        ExtensionsWebViewContent(navigationActions, navBackStackEntry, arguments)
    }
}
