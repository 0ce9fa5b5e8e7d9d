/*
 * A composable lambda holding thirty screen values. When not skipped, it gets padding from
 * `Q0_2.j` and wraps two children with `b_2.c`. It then passes them and `modifier` to `j2_2.a`.
 * The first child, `MainContentLambda`, gets eleven of the values. The second,
 * `HomeScreenContent3`, gets twenty-three, and five are shared: `pagerState`, `queryState`,
 * `navigator`, `tabRepository` and `eventFlow`. This method reads and writes no `MutableState`; it
 * only routes captured references.
 */
package cc.frontrow.creator.ui.main;

import androidx.compose.foundation.layout.R0_2;
import androidx.compose.material3.H0_2;
import androidx.compose.material3.j2_2;
import androidx.compose.runtime.Z_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Q0_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.flow.C0;

public final class MainScreenContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final MainNavigator navigator;
    public final androidx.compose.foundation.pager.b_2 pagerState;
    public final B_2 scope;
    public final androidx.compose.ui.focus.g focusRequester;
    public final Q0_2 keyboardController;
    public final MutableState queryState;
    public final Z_2 scrollState;
    public final analytics.AnalyticsTracker tabRepository;
    public final C0 eventFlow;
    public final cc.frontrow.creator.ui.utils.FeedRefresher feedRefresher;
    /**
     * Reaches only `MainContentLambda`, which unboxes it as a `Boolean`.
     */
    public final MutableState loadingState;
    public final cc.frontrow.creator.components.designsystem.alert.AlertState alertState;
    public final MutableState sheetVisible;
    public final Function1 onTabChanged;
    public final MutableState showDialog;
    public final String headerTitle;
    public final H0_2 headerState;
    public final Function2 pageSelector;
    public final functions.ComposableFunction3 pageContent;
    public final Function0 onBack;
    public final Function1 sideEffects;
    public final Function1 onPageChanged;
    public final kotlinx.coroutines.flow.h_2 refreshFlow;
    public final MutableState selectedTabState;
    public final MutableState pageState;
    public final MutableState tabTitle;
    public final String userRole;
    public final boolean showHeader;
    public final MutableState showLoading;

    public MainScreenContent(androidx.compose.ui.Modifier modifier, MainNavigator navigator, androidx.compose.foundation.pager.b_2 pagerState, B_2 scope, androidx.compose.ui.focus.g focusRequester, Q0_2 keyboardController, MutableState queryState, Z_2 scrollState, analytics.AnalyticsTracker tabRepository, C0 eventFlow, cc.frontrow.creator.ui.utils.FeedRefresher feedRefresher, MutableState loadingState, cc.frontrow.creator.components.designsystem.alert.AlertState alertState, MutableState sheetVisible, Function1 onTabChanged, MutableState showDialog, String headerTitle, H0_2 headerState, Function2 pageSelector, functions.ComposableFunction3 pageContent, Function0 onBack, Function1 sideEffects, Function1 onPageChanged, kotlinx.coroutines.flow.h_2 refreshFlow, MutableState selectedTabState, MutableState pageState, MutableState tabTitle, String userRole, boolean showHeader, MutableState showLoading) {
        this.modifier = modifier;
        this.navigator = navigator;
        this.pagerState = pagerState;
        this.scope = scope;
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.queryState = queryState;
        this.scrollState = scrollState;
        this.tabRepository = tabRepository;
        this.eventFlow = eventFlow;
        this.feedRefresher = feedRefresher;
        this.loadingState = loadingState;
        this.alertState = alertState;
        this.sheetVisible = sheetVisible;
        this.onTabChanged = onTabChanged;
        this.showDialog = showDialog;
        this.headerTitle = headerTitle;
        this.headerState = headerState;
        this.pageSelector = pageSelector;
        this.pageContent = pageContent;
        this.onBack = onBack;
        this.sideEffects = sideEffects;
        this.onPageChanged = onPageChanged;
        this.refreshFlow = refreshFlow;
        this.selectedTabState = selectedTabState;
        this.pageState = pageState;
        this.tabTitle = tabTitle;
        this.userRole = userRole;
        this.showHeader = showHeader;
        this.showLoading = showLoading;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        androidx.compose.runtime.n_2 impl;
        // Same skip rule as the other composable lambdas: low bits equal to 2 with `C()` true
        // means only `S()` runs.
        if ((((Number) o1).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.n_2) composer).C()) {
            impl.S();
        } else {
            WeakHashMap windowInsets = R0_2.x;
            // Only the `f` field of this value reaches `j2_2.a`, as the ninth argument.
            R0_2 paddingValues = androidx.compose.foundation.layout.Q0_2.j(composer);
            MainNavigator navigator = this.navigator;
            androidx.compose.foundation.pager.b_2 pagerState = this.pagerState;
            MutableState queryState = this.queryState;
            cc.frontrow.creator.ui.utils.FeedRefresher feedRefresher = this.feedRefresher;
            MutableState loadingState = this.loadingState;
            B_2 scope = this.scope;
            androidx.compose.ui.focus.g focusRequester = this.focusRequester;
            Q0_2 keyboardController = this.keyboardController;
            C0 eventFlow = this.eventFlow;
            Z_2 scrollState = this.scrollState;
            analytics.AnalyticsTracker tabRepository = this.tabRepository;
            // `b_2.c` receives a fixed key, the child and the current composer. `navigator` fills
            // `MainContentLambda`'s `mainState` parameter.
            androidx.compose.runtime.internal.a_2 mainContent = androidx.compose.runtime.internal.b_2.c(-234698706, new MainContentLambda(navigator, pagerState, scope, focusRequester, keyboardController, queryState, scrollState, tabRepository, eventFlow, feedRefresher, loadingState), composer);
            String headerTitle = this.headerTitle;
            H0_2 headerState = this.headerState;
            Function1 onTabChanged = this.onTabChanged;
            MutableState pageState = this.pageState;
            // The `showHeader` value reaches `HomeScreenContent3` as its twenty-second argument,
            // right after `navigator`.
            boolean userRoleFlag = this.showHeader;
            MutableState selectedTabState = this.selectedTabState;
            cc.frontrow.creator.components.designsystem.alert.AlertState alertState = this.alertState;
            MutableState sheetVisible = this.sheetVisible;
            // These are the same `tabRepository` and `eventFlow` fields already given to
            // `MainContentLambda`, so both children hold the same instances.
            analytics.AnalyticsTracker tabRepositoryRef = this.tabRepository;
            Function1 sideEffects = this.sideEffects;
            MutableState showDialog = this.showDialog;
            Function2 pageSelector = this.pageSelector;
            functions.ComposableFunction3 pageContent = this.pageContent;
            Function0 onBack = this.onBack;
            C0 eventFlowRef = this.eventFlow;
            Function1 onPageChanged = this.onPageChanged;
            kotlinx.coroutines.flow.h_2 refreshFlow = this.refreshFlow;
            MutableState tabTitle = this.tabTitle;
            MutableState showLoading = this.showLoading;
            String userRole = this.userRole;
            // The argument order must match `HomeScreenContent3`'s constructor. Neighbours such as
            // `selectedTabState`, `pageState` and `tabTitle` are all `MutableState`, so swapping
            // two of them would still compile.
            androidx.compose.runtime.internal.a_2 contentLambda = androidx.compose.runtime.internal.b_2.c(-1909006856, new HomeScreenContent3(pagerState, alertState, sheetVisible, tabRepositoryRef, onTabChanged, showDialog, queryState, headerTitle, headerState, pageSelector, pageContent, onBack, eventFlowRef, sideEffects, onPageChanged, refreshFlow, selectedTabState, pageState, tabTitle, userRole, navigator, userRoleFlag, showLoading), composer);
            // `modifier` goes first, `mainContent` third, the padding ninth and `contentLambda`
            // tenth. The other slots get null, 0 or 0L, followed by the `Composer` and two fixed
            // integers.
            j2_2.a(modifier, null, mainContent, null, null, 0, 0L, 0L, paddingValues.f, contentLambda, composer, 805306752, 250);
        }
        return Unit.INSTANCE;
    }
}
