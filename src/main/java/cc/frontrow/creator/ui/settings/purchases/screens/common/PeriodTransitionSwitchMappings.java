/*
 * Builds two ordinal-indexed tables that turn PaymentPeriod and SubscriptionPlanTransition
 * constants into case numbers starting at 1. An unlisted constant reads 0.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common;

import cc.frontrow.creator.data.billing.entities.SubscriptionPlanTransition;
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod;

public abstract class PeriodTransitionSwitchMappings {

    public static final int[] $SwitchMap$cc$frontrow$creator$ui$settings$purchases$entities$PaymentPeriod;
    public static final int[] $SwitchMap$cc$frontrow$creator$data$billing$entities$SubscriptionPlanTransition;

    static {
        // MONTHLY maps to 1 and YEARLY to 2. Any other period, if one exists, stays 0.
        int[] iArr = new int[PaymentPeriod.values().length];
        try {
            iArr[PaymentPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaymentPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$cc$frontrow$creator$ui$settings$purchases$entities$PaymentPeriod = iArr;
        // Sized by the constant count, so indexing with any transition's ordinal stays in range.
        int[] iArr2 = new int[SubscriptionPlanTransition.values().length];
        // Each mapping sits in its own try, so a missing FIRST_TIME still lets UPGRADE through
        // DOWNGRADE get their numbers 2 to 5.
        try {
            iArr2[SubscriptionPlanTransition.FIRST_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[SubscriptionPlanTransition.UPGRADE.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[SubscriptionPlanTransition.RESUBSCRIBE.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[SubscriptionPlanTransition.PAYMENT_PERIOD_CHANGE.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            // DOWNGRADE maps to 5, the highest case number in this table.
            iArr2[SubscriptionPlanTransition.DOWNGRADE.ordinal()] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$cc$frontrow$creator$data$billing$entities$SubscriptionPlanTransition = iArr2;
    }
}
