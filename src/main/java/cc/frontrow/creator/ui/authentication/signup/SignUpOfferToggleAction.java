/*
 * Turns a boolean toggle change into a tracked button click, picking the ButtonName from the
 * variant fixed at construction and the new value. Variant 0 covers the special-offers switch, and
 * any other variant covers the membership-benefits expander. Every path returns Unit.INSTANCE.
 */
package cc.frontrow.creator.ui.authentication.signup;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import utils.AccountDeletionUtils;
import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignUpOfferToggleAction implements Function1 {
    public final int variant;
    public final AnalyticsTracker $analytics;

    public SignUpOfferToggleAction(AnalyticsTracker analyticsTracker, int variant) {
        this.variant = variant;
        this.$analytics = analyticsTracker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The argument must be a non-null Boolean, because anything else throws on the cast or on
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (variant) {
            case 0:
                // true logs ENABLE_RECEIVE_SPECIAL_OFFERS and false logs
                // DISABLE_RECEIVE_SPECIAL_OFFERS.
                ButtonName buttonName = booleanValue ? ButtonName.ENABLE_RECEIVE_SPECIAL_OFFERS : ButtonName.DISABLE_RECEIVE_SPECIAL_OFFERS;
                AccountDeletionUtils.trackButtonClick(this.$analytics, buttonName);
                return Unit.INSTANCE;
            default:
                AnalyticsTracker analyticsTracker = this.$analytics;
                // Here true maps to MEMBERSHIP_BENEFITS_SHOW_LESS and false to
                // MEMBERSHIP_BENEFITS_SHOW_MORE.
                if (booleanValue) {
                    AccountDeletionUtils.trackButtonClick(analyticsTracker, ButtonName.MEMBERSHIP_BENEFITS_SHOW_LESS);
                } else {
                    AccountDeletionUtils.trackButtonClick(analyticsTracker, ButtonName.MEMBERSHIP_BENEFITS_SHOW_MORE);
                }
                return Unit.INSTANCE;
        }
    }
}
