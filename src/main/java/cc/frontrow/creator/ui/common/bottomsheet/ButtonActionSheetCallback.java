/*
 * Logs a button click and then closes the sheet. Variant 0 records SHOP, 1 records NO_THANKS, and
 * any other variant records CLOSE, each followed by onDismiss.
 */
package cc.frontrow.creator.ui.common.bottomsheet;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import utils.AccountDeletionUtils;
import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonActionSheetCallback implements Function0 {
    public final AnalyticsTracker $analytics;
    public final Function0 $onDismiss;
    public final int variant;

    public ButtonActionSheetCallback(AnalyticsTracker analyticsTracker, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.$analytics = analyticsTracker;
        this.$onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AccountDeletionUtils.trackButtonClick(this.$analytics, ButtonName.SHOP);
                // Tracking runs before dismissal, so if trackButtonClick throws, onDismiss is
                // never reached.
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                AccountDeletionUtils.trackButtonClick(this.$analytics, ButtonName.NO_THANKS);
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                AccountDeletionUtils.trackButtonClick(this.$analytics, ButtonName.CLOSE);
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
