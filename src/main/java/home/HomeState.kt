/*
 * Home data: optional logo and profile, pages, selected page content and a background-refresh
 * flag.
 */
package home

import cc.frontrow.creator.data.model.user.UserProfile

data class HomeState(
    val logoUrl: String?,
    val pages: List<*>,
    val userProfile: UserProfile?,
    val selectedPageContent: ExtensionState,
    val backgroundRefreshInProgress: Boolean
)
