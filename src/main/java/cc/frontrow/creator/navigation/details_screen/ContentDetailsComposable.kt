/*
 * Picks the details screen for a back stack entry. The companion invoke reads the entry's page
 * item type, maps it to a per-type implementation and invokes that implementation with the same
 * entry and actions, so callers never choose one themselves.
 */
package cc.frontrow.creator.navigation.details_screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.page.PageItemType.*
import cc.frontrow.creator.navigation.NavigationActions

interface ContentDetailsComposable {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry, actions: NavigationActions)

    companion object {
        @Composable
        operator fun invoke(navBackStackEntry: NavBackStackEntry, actions: NavigationActions) {
            buildContentDetailsComposable(type = navBackStackEntry.pageItemType())
                .invoke(navBackStackEntry, actions)
        }

        @Composable
        private fun buildContentDetailsComposable(
            type: PageItemType,
        ): ContentDetailsComposable = when (type) {
            // Only VIDEO and LIVESTREAM map to an implementation. Every other type throws
            // NotImplementedError during composition, so navigating to one of them crashes.
            PODCAST -> throw NotImplementedError()
            VIDEO -> VideoDetailsComposable()
            LIVESTREAM -> LivestreamDetailsComposable()
            PRODUCT,
            BANNER,
            COLLECTION,
            PLAYLIST,
            CAROUSEL,
            UNKNOWN -> throw NotImplementedError()
        }
    }
}
