/*
 * Renders one home screen body for the padding it receives. It draws a pager whose background is
 * the theme canvas default color and whose pages come from HomeTabPagerContent, then an AlertHost,
 * then a dialog, an options bottom sheet and a loading label. Each of the last three appears only
 * while its Boolean state holds true. Most constructor values pass unchanged into
 * HomeTabPagerContent, and the rest drive the overlays. The c0_2 holders are read through value on
 * every pass, so which overlays appear follows those holders at the time of the call.
 */
package cc.frontrow.creator.ui.main

import android.content.Context

import androidx.compose.foundation.layout.r0_2
import androidx.compose.material3.H0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import analytics.AnalyticsTracker
import cc.frontrow.creator.components.composable.ComposableComponentsKt
import cc.frontrow.creator.components.designsystem.alert.AlertConfig
import cc.frontrow.creator.components.designsystem.alert.AlertHostKt
import cc.frontrow.creator.components.designsystem.bottomsheet.BottomSheetData
import cc.frontrow.creator.components.designsystem.bottomsheet.BottomSheetItem
import cc.frontrow.creator.ui.common.bottomsheet.SheetOptionClick
import theme.AppTheme
import app.ui.theme.ThemeLocals

import kotlinx.coroutines.flow.C0

class HomeScreenContent3(
  val pagerState: androidx.compose.foundation.pager.b_2,
  val alertConfig: AlertConfig,
  val showDialog: c0_2,
  val tabActions: AnalyticsTracker,
  val onSheetAction: Function1<*, *>,
  val showBottomSheet: c0_2,
  val tabsState: c0_2,
  val headerTitle: String,
  val snackbarState: H0_2,
  val pageSelector: Function2<*, *, *>,
  val pageContent: sa.n_2,
  val onBack: Function0<*>,
  val sideEffects: C0,
  val onTabChanged: Function1<*, *>,
  val onPageChanged: Function1<*, *>,
  val refreshFlow: kotlinx.coroutines.flow.h_2,
  val selectedTabState: c0_2,
  val pageState: c0_2,
  val pagerVisibleState: c0_2,
  val tabTitle: String,
  val listState: TabListState,
  val isEnabled: Boolean,
  val showLoading: c0_2,
) : sa.n_2 {
  override fun invoke(
    paddingValues: Any?,
    composer: Any?,
    changed: Any?,
  ): Any? {
    // Each argument is cast to the type the body needs, and a value of another type throws
    // ClassCastException here.
    val padding = paddingValues as r0_2
    val composerScope = composer as j_2
    val changedFlags = (changed as Number).toInt()
    val composerImpl = composerScope as androidx.compose.runtime.n_2
    // Records whether the padding changed unless the caller already did
    val internalChanged = if ((changedFlags and 6) == 0) {
      changedFlags or (if (composerImpl.f(padding)) 4 else 2)
    } else {
      changedFlags
    }

    // The body runs unless the masked flags equal exactly 18 and C() returns true, in which case
    // only S() is called. For example, flags of 0 with f(padding) false give 2, and 2 and 19 is 2,
    // not 18, so the body runs.
    if ((internalChanged and 19) != 18 || !composerImpl.C()) {
      val modifier = androidx.compose.ui.n_2.a
      // The background color comes from the AppTheme found under ThemeLocals.LocalAppTheme, and
      // the cast fails if something else is provided there.
      val canvas = (composerImpl.k(ThemeLocals.LocalAppTheme) as AppTheme).fill.canvas
      val pagerModifier = androidx.compose.foundation.f.f(
        modifier,
        canvas.defaultColor,
        I_2.a_3,
      )
      // This is one less than the tab count: five tabs give 4, and an empty tab list gives -1.
      val lastPage = (tabsState.value as HomeUiState).tabs.size - 1
      // The pager and its page lambda share pagerState and tabsState, so HomeTabPagerContent
      // indexes the same tabs list this count came from.
      androidx.compose.foundation.pager.c_2.a(
        pagerState,
        pagerModifier,
        null,
        null,
        lastPage,
        0.0f,
        null,
        null,
        false,
        false,
        null,
        null,
        null,
        androidx.compose.runtime.internal.b_2.c(
          1413322774,
          HomeTabPagerContent(
            pagerState,
            tabsState,
            padding,
            headerTitle,
            snackbarState,
            pageSelector,
            pageContent,
            onBack,
            sideEffects,
            onTabChanged,
            onPageChanged,
            refreshFlow,
            selectedTabState,
            pageState,
            pagerVisibleState,
            tabTitle,
            listState,
            isEnabled,
          ),
          composerScope,
        ),
        composerScope,
        100663296,
        3072,
        7916,
      )

      // AlertHost depends on no Boolean state, so it is part of every pass that runs the body.
      AlertHostKt.AlertHost(
        androidx.compose.foundation.layout.b_2.C(modifier),
        alertConfig,
        composerScope,
        64,
        0,
      )

      // This Y call is paired with the q(false) that follows the if, so both the shown and hidden
      // dialog paths reach that call.
      composerImpl.Y(-959959774)
      val dialogVisible = showDialog.value as Boolean
      val emptyMarker = androidx.compose.runtime.i_2.a
      if (dialogVisible) {
        composerImpl.Y(-959956582)
        // A new ResetStateAction is built only when f(showDialog) is true or O() returns
        // emptyMarker. Otherwise the object from O() is reused, so the dismiss callback keeps its
        // identity across passes.
        val alertState = composerImpl.f(showDialog)

        var alertCaptured = composerImpl.O()
        if (alertState || alertCaptured === emptyMarker) {
          alertCaptured = ResetStateAction(showDialog, 4)
          composerImpl.i0(alertCaptured)
        }

        val onDismissDialog = alertCaptured as Function0<*>
        composerImpl.q(false)

        // The dialog receives only the dismiss callback; every other argument is null or false.
        androidx.work.t.d(null, null, onDismissDialog, null, false, composerImpl, 0, 27)
      }

      composerImpl.q(false)
      composerImpl.Y(-959952278)
      if (showBottomSheet.value as Boolean) {
        composerImpl.Y(-959947243)
        // A change in either tabActions, checked with h, or onSheetAction, checked with f,
        // produces a fresh DrawerTrackingWrapper; otherwise the earlier one is reused.
        val trackerChanged = composerImpl.h(tabActions)
        val tepChanged = trackerChanged or composerImpl.f(onSheetAction)

        var sheetState = composerImpl.O()
        if (tepChanged || sheetState === emptyMarker) {
          sheetState = DrawerTrackingWrapper(1, tabActions, onSheetAction)
          composerImpl.i0(sheetState)
        }

        val onOptionSelected = sheetState as Function1<*, *>
        composerImpl.q(false)

        composerImpl.Y(486623176)

        // The Android Context is read once and handed to every option click built below.
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context

        val firstTitle = com.google.firebase.b_2.X(composerImpl, 2131952364)

        // The three options are built the same way and differ only in the index given to
        // SheetOptionClick: 0, 1 and 2. Each one is rebuilt when onOptionSelected or context
        // changes.
        composerImpl.Y(-1359704273)
        val firstChanged = composerImpl.f(onOptionSelected) or composerImpl.h(context)
        var firstAction = composerImpl.O()
        if (firstChanged || firstAction === emptyMarker) {
          firstAction = SheetOptionClick(onOptionSelected, context, 0)
          composerImpl.i0(firstAction)
        }

        val firstClick = firstAction as Function0<*>
        composerImpl.q(false)

        val firstItem = BottomSheetItem(null, firstTitle, firstClick, 5)

        val secondTitle = com.google.firebase.b_2.X(composerImpl, 2131952363)

        composerImpl.Y(-1359691015)
        val secondChanged = composerImpl.f(onOptionSelected) or composerImpl.h(context)
        var secondAction = composerImpl.O()
        if (secondChanged || secondAction === emptyMarker) {
          secondAction = SheetOptionClick(onOptionSelected, context, 1)
          composerImpl.i0(secondAction)
        }

        val secondClick = secondAction as Function0<*>
        composerImpl.q(false)

        val secondItem = BottomSheetItem(null, secondTitle, secondClick, 5)

        val thirdTitle = com.google.firebase.b_2.X(composerImpl, 2131952360)

        composerImpl.Y(-1359677019)
        val thirdChanged = composerImpl.f(onOptionSelected) or composerImpl.h(context)
        var thirdAction = composerImpl.O()
        if (thirdChanged || thirdAction === emptyMarker) {
          thirdAction = SheetOptionClick(onOptionSelected, context, 2)
          composerImpl.i0(thirdAction)
        }

        val thirdClick = thirdAction as Function0<*>
        composerImpl.q(false)

        // The list order matches those indexes, so the first row carries 0 and the last carries 2.
        val items = kotlin.collections.A_2.j(
          firstItem,
          secondItem,
          BottomSheetItem(null, thirdTitle, thirdClick, 5),
        )

        val sheetTitle = com.google.firebase.b_2.X(composerImpl, 2131952662)

        val sheetData = BottomSheetData(sheetTitle, items)

        // The helper is given showBottomSheet. When it returns true, or when O() yields
        // emptyMarker, a new StateSetterLambda(showBottomSheet, 1) becomes the sheet's dismiss
        // callback.
        val dismissChanged = androidx.compose.ui.input.pointer.h_2.v(
          composerImpl,
          false,
          -959939042,
          showBottomSheet,
        )

        var setterState = composerImpl.O()
        if (dismissChanged || setterState === emptyMarker) {
          setterState = StateSetterLambda(showBottomSheet, 1)
          composerImpl.i0(setterState)
        }

        val onDismissSheet = setterState as Function1<*, *>
        composerImpl.q(false)

        com.google.firebase.b_2.c(sheetData, null, onDismissSheet, composerImpl, 8)
      }

      // This closes the group opened before the bottom sheet check, whether or not the sheet was
      // shown.
      composerImpl.q(false)

      // The loading label takes no values from this class and appears only while showLoading is
      // true.
      if (showLoading.value as Boolean) {
        ComposableComponentsKt.labelText(null, null, 0L, composerImpl, 0, 7)
      }
    } else {
      composerImpl.S()
    }
    // Unit is returned on both the drawn and the skipped path.
    return Unit
  }
}
