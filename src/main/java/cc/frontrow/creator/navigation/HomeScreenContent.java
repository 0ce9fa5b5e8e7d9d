/*
 * Renders the main screen as a two-argument callback that takes a Composer and an int. Unless the
 * skip check passes, invoke builds the callbacks for MainComposable from the captured inputs and
 * passes them on with the titles, home tab and tab flow. Each callback follows one pattern: a
 * stale flag comes from change checks on the inputs it captures. A new object is built and passed
 * to composerImpl.i0 only when that flag is set or when the value read from composerImpl.O() is
 * the empty marker. Otherwise the object that was read is used as is.
 */
package cc.frontrow.creator.navigation;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose3.ActionLauncher;

import cc.frontrow.creator.ui.main.MainComposableKt;
import cc.frontrow.creator.ui.main.entities.HomeScreenTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import callbacks.ComposableFunction3;

/**
 * Holds every input in a final field that the constructor sets once; invoke reads these fields but
 * never reassigns them.
 */
public final class HomeScreenContent implements Function2 {
    public final Function2 content;
    public final NavigationState host;
    public final androidx.navigation.m_2 backStackEntry;
    public final Function1 onNavigate;
    public final TabState tabState;
    public final String routeTitle;
    public final HomeScreenTab homeTab;
    public final String subtitle;
    public final Context context;
    public final kotlinx.coroutines.flow.h_2 tabFlow;
    /**
     * Its value is read on each invoke and cast to ContentDetailsState. A non-null value turns on
     * the content details flag.
     */
    public final androidx.compose.runtime.c0_2 selectedTabState;

    /**
     * Stores the eleven arguments unchanged with no checks, so a null here shows up only when
     * invoke uses it.
     */
    public HomeScreenContent(Function2 function2, NavigationState navigationState, androidx.navigation.m_2 backStackEntry, Function1 function1, TabState tabState, String str, HomeScreenTab homeScreenTab, String str2, Context context, kotlinx.coroutines.flow.h_2 tabFlow, androidx.compose.runtime.c0_2 selectedTabState) {
        this.content = function2;
        this.host = navigationState;
        this.backStackEntry = backStackEntry;
        this.onNavigate = function1;
        this.tabState = tabState;
        this.routeTitle = str;
        this.homeTab = homeScreenTab;
        this.subtitle = str2;
        this.context = context;
        this.tabFlow = tabFlow;
        this.selectedTabState = selectedTabState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        androidx.compose.runtime.n_2 impl;
        // Skip path: when the low two bits of the second argument equal 2 (for example 6 & 3 = 2)
        // and impl.C() returns true, only impl.S() runs. No callback is built and MainComposable
        // is not called.
        if ((((Number) obj2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.n_2) composer).C()) {
            impl.S();
        } else {
            androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
            Modifier modifier = androidx.compose.ui.platform.k0_2.s(androidx.compose.ui.n_2.a, "main screen");
            // Computed before any callback is built, so it reflects the selected-tab value at the
            // start of this pass; a null value gives false.
            boolean hasContentDetails = ((ContentDetailsState) this.selectedTabState.getValue()) != null;
            composerImpl.Y(487425825);
            Function2 function2 = this.content;
            boolean contentChanged = composerImpl.f(function2);
            Object cachedItemAction = composerImpl.O();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.i_2.a;
            // The handler is rebuilt only when content reports a change or when the value read is
            // the shared empty marker. An unchanged content keeps the same ItemActionHandler
            // instance.
            if (contentChanged || cachedItemAction == empty) {
                cachedItemAction = new ItemActionHandler(function2, 0);
                composerImpl.i0(cachedItemAction);
            }
            Function2 onItemAction = (Function2) cachedItemAction;
            composerImpl.q(false);
            composerImpl.Y(487497806);
            NavigationState navigationState = this.host;
            boolean hostChanged = composerImpl.f(navigationState);
            androidx.navigation.m_2 backStackEntry = this.backStackEntry;
            // Uses | rather than || so the backStackEntry check still runs when hostChanged is
            // already true. A change in either input forces a new NavActionAdapter.
            boolean navActionStale = hostChanged | composerImpl.h(backStackEntry);
            Object cachedNavAction = composerImpl.O();
            if (navActionStale || cachedNavAction == empty) {
                cachedNavAction = new NavActionAdapter(navigationState, backStackEntry, 2);
                composerImpl.i0(cachedNavAction);
            }
            // Cast back to Function1 because the value read is typed as Object; a stored object of
            // the wrong type would fail here with ClassCastException.
            Function1 onNavAction = (Function1) cachedNavAction;
            composerImpl.q(false);
            composerImpl.Y(487431972);
            Function1 onNavigate = this.onNavigate;
            boolean onNavigateChanged = composerImpl.f(onNavigate);
            TabState tabState = this.tabState;
            // Rebuilt when either tabState or onNavigate changes, because BooleanResultHandler
            // captures both.
            boolean resultHandlerStale = composerImpl.h(tabState) | onNavigateChanged;
            Object cachedResultHandler = composerImpl.O();
            if (resultHandlerStale || cachedResultHandler == empty) {
                cachedResultHandler = new BooleanResultHandler(onNavigate, tabState, 1);
                composerImpl.i0(cachedResultHandler);
            }
            Function1 onBooleanResult = (Function1) cachedResultHandler;
            // The helper result is joined with the backStackEntry check in the same
            // non-short-circuit way. This shape repeats for each NavigationActionCallback and for
            // ContentCreateHandler below, each time with a different integer argument.
            boolean firstActionStale = androidx.compose.ui.input.pointer.h_2.w(composerImpl, false, 487453492, navigationState) | composerImpl.h(backStackEntry);
            Object cachedFirstAction = composerImpl.O();
            if (firstActionStale || cachedFirstAction == empty) {
                // Every NavigationActionCallback captures the same navigationState and
                // backStackEntry and differs only by its integer code (9, 10, 11, 12, 7, 8).
                // Swapping codes between blocks changes which action MainComposable receives in
                // each slot.
                cachedFirstAction = new NavigationActionCallback(navigationState, backStackEntry, 9);
                composerImpl.i0(cachedFirstAction);
            }
            Function0 firstAction = (Function0) cachedFirstAction;
            boolean secondActionStale = androidx.compose.ui.input.pointer.h_2.w(composerImpl, false, 487458927, navigationState) | composerImpl.h(backStackEntry);
            Object cachedSecondAction = composerImpl.O();
            if (secondActionStale || cachedSecondAction == empty) {
                cachedSecondAction = new NavigationActionCallback(navigationState, backStackEntry, 10);
                composerImpl.i0(cachedSecondAction);
            }
            Function0 secondAction = (Function0) cachedSecondAction;
            boolean thirdActionStale = androidx.compose.ui.input.pointer.h_2.w(composerImpl, false, 487463956, navigationState) | composerImpl.h(backStackEntry);
            Object cachedThirdAction = composerImpl.O();
            if (thirdActionStale || cachedThirdAction == empty) {
                cachedThirdAction = new NavigationActionCallback(navigationState, backStackEntry, 11);
                composerImpl.i0(cachedThirdAction);
            }
            Function0 thirdAction = (Function0) cachedThirdAction;
            boolean createHandlerStale = androidx.compose.ui.input.pointer.h_2.w(composerImpl, false, 487469349, navigationState) | composerImpl.h(backStackEntry);
            Object cachedCreateHandler = composerImpl.O();
            if (createHandlerStale || cachedCreateHandler == empty) {
                // ContentCreateHandler takes its integer as the first argument, unlike
                // NavigationActionCallback. It is cast to ComposableFunction3 for the
                // create-content slot.
                cachedCreateHandler = new ContentCreateHandler(0, navigationState, backStackEntry);
                composerImpl.i0(cachedCreateHandler);
            }
            ComposableFunction3 onCreateContent = (ComposableFunction3) cachedCreateHandler;
            composerImpl.q(false);
            composerImpl.Y(487476191);
            Context context = this.context;
            // The launcher depends only on context, so changes to navigationState or
            // backStackEntry do not rebuild it.
            boolean contextChanged = composerImpl.h(context);
            Object cachedLauncher = composerImpl.O();
            if (contextChanged || cachedLauncher == empty) {
                cachedLauncher = new ActionLauncher(context, 3);
                composerImpl.i0(cachedLauncher);
            }
            Function1 onLaunchAction = (Function1) cachedLauncher;
            boolean fourthActionStale = androidx.compose.ui.input.pointer.h_2.w(composerImpl, false, 487481710, navigationState) | composerImpl.h(backStackEntry);
            Object cachedFourthAction = composerImpl.O();
            if (fourthActionStale || cachedFourthAction == empty) {
                cachedFourthAction = new NavigationActionCallback(navigationState, backStackEntry, 12);
                composerImpl.i0(cachedFourthAction);
            }
            Function0 fourthAction = (Function0) cachedFourthAction;
            boolean fifthActionStale = androidx.compose.ui.input.pointer.h_2.w(composerImpl, false, 487489493, navigationState) | composerImpl.h(backStackEntry);
            Object cachedFifthAction = composerImpl.O();
            if (fifthActionStale || cachedFifthAction == empty) {
                cachedFifthAction = new NavigationActionCallback(navigationState, backStackEntry, 7);
                composerImpl.i0(cachedFifthAction);
            }
            Function0 fifthAction = (Function0) cachedFifthAction;
            boolean sixthActionStale = androidx.compose.ui.input.pointer.h_2.w(composerImpl, false, 487504122, navigationState) | composerImpl.h(backStackEntry);
            Object cachedSixthAction = composerImpl.O();
            if (sixthActionStale || cachedSixthAction == empty) {
                cachedSixthAction = new NavigationActionCallback(navigationState, backStackEntry, 8);
                composerImpl.i0(cachedSixthAction);
            }
            Function0 sixthAction = (Function0) cachedSixthAction;
            composerImpl.q(false);
            String routeTitle = this.routeTitle;
            String subtitle = this.subtitle;
            kotlinx.coroutines.flow.h_2 tabFlow = this.tabFlow;
            // Argument order matters here. onNavigate is passed unwrapped next to the cached
            // callbacks, and hasContentDetails is the value computed at the top of this pass.
            MainComposableKt.MainComposable(modifier, null, onItemAction, onNavAction, onBooleanResult, firstAction, secondAction, thirdAction, onCreateContent, routeTitle, this.homeTab, subtitle, onLaunchAction, fourthAction, tabFlow, fifthAction, this.onNavigate, hasContentDetails, sixthAction, composerImpl, 6);
        }
        return Unit.a;
    }
}
