/*
 * Handles a page pill tap by logging it for analytics and, only when a different page than the one
 * shown is tapped, updating the view model's selection and posting a pending navigation request
 * into shared state.
 */
package cc.frontrow.creator.ui.home

import androidx.compose.runtime.MutableState
import analytics.AnalyticsTracker
import analytics.trackButtonTapped
import cc.frontrow.creator.data.rudder.events.ButtonName
import home.HomeState
import home.SelectedPage
import navigation.PageSelection

/**
 * Implements the function type, so an instance can be passed directly as a (SelectedPage) -> Unit
 * callback.
 */
class PageSelectionHandler(
    private val tracker: AnalyticsTracker,
    private val viewModel: HomeViewModel,
    private val uiState: MutableState<HomeState>,
    private val pendingNavigation: MutableState<PageSelection?>,
) : (SelectedPage) -> Unit {
    override fun invoke(selectedPage: SelectedPage) {
        tracker.trackButtonTapped(ButtonName.PAGE_PILL)
        // Re-tapping the page already shown is still tracked but changes nothing else.
        if (uiState.value.selectedPageContent.page() != selectedPage) {
            viewModel.currentPage.setSelectedPage(selectedPage)
            pendingNavigation.value = PageSelection(selectedPage.pageId)
        }
    }
}
