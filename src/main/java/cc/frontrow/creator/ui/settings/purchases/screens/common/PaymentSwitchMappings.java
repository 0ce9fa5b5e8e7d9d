/*
 * Builds two ordinal-indexed lookup tables that map SubscriptionPeriod and PaymentProcessor
 * constants to small case numbers starting at 1. Any constant not listed keeps 0.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common;

import cc.frontrow.creator.data.model.purchase.PaymentProcessor;
import cc.frontrow.creator.data.model.subscription.SubscriptionPeriod;

public abstract class PaymentSwitchMappings {

    public static final int[] $SwitchMap$cc$frontrow$creator$data$model$subscription$SubscriptionPeriod;
    public static final int[] $SwitchMap$cc$frontrow$creator$data$model$purchase$PaymentProcessor;

    static {
        // The array is sized to the full constant count, so every ordinal is a valid index. Only
        // MONTHLY is set, so any other period reads 0.
        int[] iArr = new int[SubscriptionPeriod.values().length];
        // Catching NoSuchFieldError leaves a missing constant at 0 instead of failing class
        // initialization.
        try {
            iArr[SubscriptionPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$cc$frontrow$creator$data$model$subscription$SubscriptionPeriod = iArr;
        int[] iArr2 = new int[PaymentProcessor.values().length];
        try {
            // STRIPE maps to 1 and APPLE to 2. Each has its own try, so one missing constant does
            // not skip the other.
            iArr2[PaymentProcessor.STRIPE.ordinal()] = 1;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[PaymentProcessor.APPLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$cc$frontrow$creator$data$model$purchase$PaymentProcessor = iArr2;
    }
}
