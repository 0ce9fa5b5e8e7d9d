/*
 * Click callback that records a TO_MAIN_MENU button event through AccountDeletionUtils.trackButton
 * with the captured tracker. It then passes the captured coroutine scope and a new
 * HomeComposableKt$HomeComposable$11$5$1$1, built from the view model and drawer state, to D_2.z.
 */
package cc.frontrow.creator.ui.home;

import androidx.compose.material3.H0_2;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.D_2;

import analytics.AnalyticsTracker;

import utils.AccountDeletionUtils;

public final class ToMainMenuClick implements Function0 {
    public final AnalyticsTracker $analytics;
    public final CoroutineScope $coroutineScope;
    public final HomeViewModel $viewModel;
    public final H0_2 $drawerState;

    public ToMainMenuClick(AnalyticsTracker analyticsTracker, CoroutineScope coroutineScope, HomeViewModel homeViewModel, H0_2 drawerState) {
        this.$analytics = analyticsTracker;
        this.$coroutineScope = coroutineScope;
        this.$viewModel = homeViewModel;
        this.$drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // Tracking runs synchronously before D_2.z is called, so the event is recorded whatever
        // happens with the second step.
        AccountDeletionUtils.trackButton(this.$analytics, ButtonName.TO_MAIN_MENU);
        D_2.z(this.$coroutineScope, null, null, new HomeComposableKt$HomeComposable$11$5$1$1(this.$viewModel, this.$drawerState, null), 3);
        return Unit.INSTANCE;
    }
}
