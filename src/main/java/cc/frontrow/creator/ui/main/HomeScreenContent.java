/*
 * A composable lambda that stores nineteen values at construction. On `invoke` it forwards them
 * unchanged, with the `Composer`, to `MainComposableKt.MainComposable`. It reads no state and has
 * no branches, so what the screen shows is decided inside `MainComposable`, not here.
 */
package cc.frontrow.creator.ui.main;

import cc.frontrow.creator.ui.main.entities.HomeScreenTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Typed as `MainNavigator`. It is passed as `MainComposable`'s second argument.
     */
    public final MainNavigator uiState;
    public final Function2 headerContent;
    public final Function1 onTabSelected;
    public final Function1 onSearchChanged;
    public final Function0 onBackClick;
    public final Function0 onRefresh;
    public final Function0 onScrollToTop;
    /**
     * A `ComposableFunction3` passed as `MainComposable`'s ninth argument.
     */
    public final functions.ComposableFunction3 navigator;
    public final String searchQuery;
    public final HomeScreenTab selectedTab;
    public final String searchHint;
    public final Function1 onItemClick;
    public final Function0 onCloseClick;
    public final kotlinx.coroutines.flow.h_2 uiEvents;
    public final Function0 onTransitionDone;
    public final Function1 onDeepLink;
    public final boolean isSearchActive;
    public final Function0 onDismiss;

    /**
     * The trailing int is not stored. The parameter order matches the field order and the order of
     * `MainComposable`'s arguments, so changing one order means changing the call as well.
     */
    public HomeScreenContent(androidx.compose.ui.Modifier modifier, MainNavigator uiState, Function2 headerContent, Function1 onTabSelected, Function1 onSearchChanged, Function0 onBackClick, Function0 onRefresh, Function0 onScrollToTop, functions.ComposableFunction3 navigator, String searchQuery, HomeScreenTab selectedTab, String searchHint, Function1 onItemClick, Function0 onCloseClick, kotlinx.coroutines.flow.h_2 uiEvents, Function0 onTransitionDone, Function1 onDeepLink, boolean isSearchActive, Function0 onDismiss, int unused) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.headerContent = headerContent;
        this.onTabSelected = onTabSelected;
        this.onSearchChanged = onSearchChanged;
        this.onBackClick = onBackClick;
        this.onRefresh = onRefresh;
        this.onScrollToTop = onScrollToTop;
        this.navigator = navigator;
        this.searchQuery = searchQuery;
        this.selectedTab = selectedTab;
        this.searchHint = searchHint;
        this.onItemClick = onItemClick;
        this.onCloseClick = onCloseClick;
        this.uiEvents = uiEvents;
        this.onTransitionDone = onTransitionDone;
        this.onDeepLink = onDeepLink;
        this.isSearchActive = isSearchActive;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The changed value sent on is always `k0(7)`. The caller's second argument is only cast
        // to `Integer` and otherwise ignored.
        int changed = androidx.compose.runtime.c_2.k0(7);
        String searchQuery = this.searchQuery;
        boolean isSearchActive = this.isSearchActive;
        Function0 onDismiss = this.onDismiss;
        // The nineteen fields come first, in declaration order, followed by the `Composer` and
        // `changed`.
        MainComposableKt.MainComposable(modifier, uiState, headerContent, onTabSelected, onSearchChanged, onBackClick, onRefresh, onScrollToTop, navigator, searchQuery, selectedTab, searchHint, onItemClick, onCloseClick, uiEvents, onTransitionDone, onDeepLink, isSearchActive, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
