/*
 * Composable bottom bar that shows the tabs from the current main state and, on each tab press,
 * looks up the pressed tab to record a screen-start event for home or search only.
 */
package cc.frontrow.creator.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent

internal class MainComposableMainComposableClosure12x1(
    private val pagerState: PagerState,
    private val stateDelegate: State<MainViewModel.MainState>,
    private val viewModel: MainViewModel
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        BottomBar(
            pagerState = pagerState,
            onTabPressed = { index ->
                when (stateDelegate.value.tabs[index]) {
                    HomeScreenTab.HOME -> viewModel.trackScreenStartEvent(ScreenEvent.HOME)
                    HomeScreenTab.SEARCH -> viewModel.trackScreenStartEvent(ScreenEvent.SEARCH)
                    else -> Unit
                }
            },
            tabs = stateDelegate.value.tabs
        )
    }
}
