package cc.frontrow.creator.navigation

import analytics.trackButtonClick
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.data.rudder.events.ButtonName
import home.PageContainerClick
import analytics.AnalyticsTracker

/** A click on a page container: its id, its title and whether it holds shorts (reels). */
typealias ContentCreateHandler = (id: String, title: String, hasReels: Boolean) -> Unit

/**
 * Content create handler
 * Tracks the container click and passes a PageContainerClick to moveItemClickCall
 */
fun contentCreateHandler(
    moveItemClickCall: (PageContainerClick) -> Unit,
    analyticsTracker: AnalyticsTracker
): ContentCreateHandler = { id, title, hasContent ->
    analyticsTracker.trackButtonClick(ButtonName.TO_CONTAINER_CONTENT)
    val page = PageContainerClick(id, title, hasContent)
    moveItemClickCall(page)
}

/**
 * Opens the page container with the given id and title from navBackStackEntry
 */
fun pageContainerClickHandler(
    actions: NavigationActions,
    navBackStackEntry: NavBackStackEntry
): ContentCreateHandler = { id, title, hasReels ->
    actions.actionToPageContainerDetails(navBackStackEntry, id, title)
}
