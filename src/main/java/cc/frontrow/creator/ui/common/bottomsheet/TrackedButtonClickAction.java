/*
 * Logs a click under the stored ButtonName and then runs the stored onClick. Both variant branches
 * do exactly this, in that order, and return Unit.INSTANCE.
 */
package cc.frontrow.creator.ui.common.bottomsheet;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import utils.AccountDeletionUtils;
import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackedButtonClickAction implements Function0 {
    public final AnalyticsTracker $analytics;
    public final ButtonName $buttonName;
    public final Function0 $onClick;
    public final int variant;

    public TrackedButtonClickAction(AnalyticsTracker analyticsTracker, ButtonName buttonName, Function0 onClick, int variant) {
        this.variant = variant;
        this.$analytics = analyticsTracker;
        this.$buttonName = buttonName;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Tracking comes first, so if trackButtonClick throws, onClick is skipped.
                AccountDeletionUtils.trackButtonClick(this.$analytics, this.$buttonName);
                this.$onClick.invoke();
                return Unit.INSTANCE;
            default:
                AccountDeletionUtils.trackButtonClick(this.$analytics, this.$buttonName);
                this.$onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
