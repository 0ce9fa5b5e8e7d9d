/*
 * Draws a single page of the home pager for the index it is given. It looks up that page's
 * HomeScreenTab in the tab list held by uiState and wraps the matching page content in
 * ScreenTracking.TrackedScreen with the tab's screen. Each page class receives a different slice
 * of the constructor values. The isActive flag, passed to MainTabPage and SecondaryTabPage,
 * compares this index with pagerState.j().
 */
package cc.frontrow.creator.ui.main

import androidx.compose.foundation.layout.r0_2
import androidx.compose.material3.H0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.j_2

import analytics.ScreenTracking
import cc.frontrow.creator.ui.main.entities.HomeScreenTab
import listpages.ListTabPage
import tabpages.TabPageLambdas

import kotlinx.coroutines.flow.C0

class HomeTabPagerContent(
  val pagerState: androidx.compose.foundation.pager.b_2,
  val uiState: c0_2,
  val padding: r0_2,
  val analyticsSource: String,
  val snackbarHostState: H0_2,
  val onItemClick: Function2<*, *, *>,
  val contentFactory: sa.n_2,
  val onEmptyClick: Function0<*>,
  val eventFlow: C0,
  val onTabSelected: Function1<*, *>,
  val onPageChanged: Function1<*, *>,
  val refreshFlow: kotlinx.coroutines.flow.h_2,
  val loadingState: c0_2,
  val selectedState: c0_2,
  val visibleState: c0_2,
  val homeTitle: String,
  val listState: TabListState,
  val isEnabled: Boolean,
) : sa.o_2 {
  override fun invoke(
    pagerScope: Any?,
    page: Any?,
    composer: Any?,
    changed: Any?,
  ): Any? {
    val pageIndex = (page as Number).toInt()
    val composerScope = composer as j_2
    // The flag is true only on the page whose index equals pagerState.j(). For example, with four
    // pages and j() returning 2, only page 2 gets true.
    val isActive = pagerState.j() == pageIndex
    // Indexing throws if pageIndex is outside the tabs list, and the cast fails if the entry is
    // not a HomeScreenTab.
    val tabItem = (uiState.value as HomeUiState).tabs[pageIndex] as HomeScreenTab
    // Each page is chosen by the tab's position in HomeScreenTab
    when (tabItem.ordinal) {
      // Ordinal 0 gives MainTabPage the widest set of values, including eventFlow, refreshFlow and
      // three state holders. Each branch opens with Y and ends with q(false).
      0 -> {
        val composerImpl = composerScope as androidx.compose.runtime.n_2
        composerImpl.Y(-797683143)
        ScreenTracking.TrackedScreen(
          tabItem.screen,
          androidx.compose.runtime.internal.b_2.c(
            -1800162300,
            MainTabPage(
              padding,
              analyticsSource,
              isActive,
              snackbarHostState,
              onItemClick,
              contentFactory,
              onEmptyClick,
              eventFlow,
              uiState,
              onTabSelected,
              onPageChanged,
              refreshFlow,
              loadingState,
              selectedState,
              visibleState,
            ),
            composerImpl,
          ),
          composerImpl,
          48,
        )

        composerImpl.q(false)
      }

      // Ordinal 2 hands ListTabPage the pager state and its own pageIndex, together with listState
      // and homeTitle.
      2 -> {
        val composerImpl = composerScope as androidx.compose.runtime.n_2
        composerImpl.Y(-797611202)
        ScreenTracking.TrackedScreen(
          tabItem.screen,
          androidx.compose.runtime.internal.b_2.c(
            -897161605,
            ListTabPage(
              padding,
              homeTitle,
              listState,
              pagerState,
              pageIndex,
              uiState,
            ),
            composerImpl,
          ),
          composerImpl,
          48,
        )

        composerImpl.q(false)
      }

      // Ordinal 3 builds TabPageLambdas from the snackbar host, padding, uiState, onTabSelected
      // and visibleState, with 3 as its last argument.
      3 -> {
        val composerImpl = composerScope as androidx.compose.runtime.n_2
        composerImpl.Y(-797588441)
        ScreenTracking.TrackedScreen(
          tabItem.screen,
          androidx.compose.runtime.internal.b_2.c(
            483722044,
            TabPageLambdas(
              snackbarHostState,
              padding,
              uiState,
              onTabSelected,
              visibleState,
              3,
            ),
            composerImpl,
          ),
          composerImpl,
          48,
        )

        composerImpl.q(false)
      }

      // Ordinal 1 uses SecondaryTabPage, the only page here that receives isEnabled.
      1 -> {
        val composerImpl = composerScope as androidx.compose.runtime.n_2
        composerImpl.Y(-797557824)
        ScreenTracking.TrackedScreen(
          tabItem.screen,
          androidx.compose.runtime.internal.b_2.c(
            1864605693,
            SecondaryTabPage(
              padding,
              isActive,
              onItemClick,
              onEmptyClick,
              onPageChanged,
              refreshFlow,
              isEnabled,
            ),
            composerImpl,
          ),
          composerImpl,
          48,
        )

        composerImpl.q(false)
      }

      // Ordinal 4 draws no page and no TrackedScreen, only the Y and q pair. Any ordinal not
      // listed reaches the else branch, which throws instead of drawing.
      4 -> {
        val composerImpl = composerScope as androidx.compose.runtime.n_2
        composerImpl.Y(-797536781)
        composerImpl.q(false)
      }

      else -> throw androidx.compose.ui.input.pointer.h_2.p(
        -797683300,
        composerScope as androidx.compose.runtime.n_2,
        false,
      )
    }
    // Unit is returned after every ordinal handled above.
    return Unit
  }
}
