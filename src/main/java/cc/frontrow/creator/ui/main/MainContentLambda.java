/*
 * A composable lambda. Unless skipped, it reads the tab list from the `HomeUiState` in
 * `queryState`, then builds or reuses two cached callbacks through the `Composer`. It passes them,
 * with `pagerState` and the `Boolean` in `loadingState`, to `a_2.a`. Each cached value sits in a
 * group opened by `Y` with a fixed key and closed by `q(false)`. A new value is made and stored
 * with `i0` only when an input reports a change or `O()` returns `i_2.a`.
 */
package cc.frontrow.creator.ui.main;

import androidx.compose.runtime.T0_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.Z_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Q0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.flow.C0;

public final class MainContentLambda implements Function2 {
    public final MainNavigator mainState;
    public final androidx.compose.foundation.pager.b_2 pagerState;
    public final B_2 scope;
    public final androidx.compose.ui.focus.g focusRequester;
    public final Q0_2 keyboardController;
    public final MutableState queryState;
    public final Z_2 scrollState;
    public final analytics.AnalyticsTracker tabRepository;
    public final C0 eventFlow;
    public final cc.frontrow.creator.ui.utils.FeedRefresher feedRefresher;
    public final MutableState loadingState;

    public MainContentLambda(MainNavigator mainState, androidx.compose.foundation.pager.b_2 pagerState, B_2 scope, androidx.compose.ui.focus.g focusRequester, Q0_2 keyboardController, MutableState queryState, Z_2 scrollState, analytics.AnalyticsTracker tabRepository, C0 eventFlow, cc.frontrow.creator.ui.utils.FeedRefresher feedRefresher, MutableState loadingState) {
        this.mainState = mainState;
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
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        androidx.compose.runtime.n_2 impl;
        // When the low two bits of the second argument equal 2 and `C()` returns true, only `S()`
        // runs. Example: 6 & 3 is 2, so 6 may skip; 7 & 3 is 3, so 7 always composes.
        if ((((Number) o1).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.n_2) composer).C()) {
            impl.S();
        } else {
            T0_2 queryValue = queryState;
            // `queryState` must hold a `HomeUiState`. Its `tabs` list becomes the second argument
            // of `a_2.a`.
            List results = ((HomeUiState) queryValue.getValue()).tabs;
            androidx.compose.runtime.n_2 comp = (androidx.compose.runtime.n_2) composer;
            comp.Y(-960183320);
            MainNavigator mainState = this.mainState;
            boolean changed = comp.h(mainState);
            Object value = comp.O();
            T_2 empty = androidx.compose.runtime.i_2.a;
            // The navigate callback is rebuilt only when `h` reports `mainState` changed or the
            // slot is `i_2.a`. Otherwise the stored instance is reused across recompositions.
            if (changed || value == empty) {
                value = new MainComposableKt$MainComposable$23$1$1$1(mainState);
                comp.i0(value);
            }
            kotlin.reflect.g navigateRef = (kotlin.reflect.g) value;
            comp.q(false);
            // `loadingState` must hold a non-null `Boolean`, since it is unboxed here.
            boolean sheetVisible = (Boolean) loadingState.getValue();
            Function1 onNavigate = (Function1) navigateRef;
            comp.Y(-960179876);
            // A change in any of the nine inputs rebuilds the content callback. Six are checked
            // with `h` and three with `f`. The non-short-circuit `|` means every check runs even
            // after one reports a change.
            boolean changed2 = comp.h(scope) | comp.h(focusRequester) | comp.f(keyboardController) | comp.f(queryValue) | comp.f(scrollState) | comp.h(tabRepository) | comp.h(eventFlow) | comp.h(feedRefresher) | comp.h(mainState);
            Object contentValue = comp.O();
            if (changed2 || contentValue == empty) {
                MainComposableKt$MainComposable$23$1$2$1 content = new MainComposableKt$MainComposable$23$1$2$1(scope, tabRepository, eventFlow, feedRefresher, focusRequester, keyboardController, queryValue, scrollState, mainState, null);
                comp.i0(content);
                contentValue = content;
            }
            Function2 content = (Function2) contentValue;
            comp.q(false);
            // The arguments are null, the tabs, `pagerState`, the navigate reference as a
            // `Function1`, the content as a `Function2`, the `Boolean`, the `Composer` and 0.
            kotlin.reflect.full.a_2.a(null, results, pagerState, onNavigate, content, sheetVisible, comp, 0);
        }
        return Unit.INSTANCE;
    }
}
