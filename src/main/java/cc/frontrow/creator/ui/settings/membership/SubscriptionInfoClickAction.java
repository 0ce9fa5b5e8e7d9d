/*
 * Handles a tap on the subscription tier hint: it first records a TIER_HINT button click through
 * AccountDeletionUtils.trackButtonClick, then hands a new SubscriptionInfoComposable block built
 * around the snackbar state to D_2.z in the captured coroutine scope. The click is recorded before
 * the block is handed on, and invoke returns Unit without using D_2.z's result.
 */
package cc.frontrow.creator.ui.settings.membership;

import androidx.compose.material3.F3_2;

import analytics.AnalyticsTracker;
import cc.frontrow.creator.data.rudder.events.ButtonName;
import helpers.AccountDeletionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.e_2;

public final class SubscriptionInfoClickAction implements Function0 {
    public final AnalyticsTracker $analytics;
    public final e_2 $coroutineScope;
    public final F3_2 $snackbarState;

    public SubscriptionInfoClickAction(final AnalyticsTracker $analytics, final e_2 $coroutineScope, final F3_2 $snackbarState) {
        this.$analytics = $analytics;
        this.$coroutineScope = $coroutineScope;
        this.$snackbarState = $snackbarState;
    }

    @Override
    public final Object invoke() {
        ButtonName name = ButtonName.TIER_HINT;
        AccountDeletionUtils.trackButtonClick(this.$analytics, name);
        MembershipSettingsScreenKt$SubscriptionInfoComposable$1$1$1 block = new MembershipSettingsScreenKt$SubscriptionInfoComposable$1$1$1(this.$snackbarState,
                null);
        D_2.z(this.$coroutineScope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
