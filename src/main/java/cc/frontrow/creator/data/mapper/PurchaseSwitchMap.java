/*
 * Builds four ordinal-indexed tables once at class initialization, for ProductPurchaseStatus,
 * PaymentProvider, PurchaseStatus and PaymentPeriod. Each table gives every listed constant a
 * fixed number starting at 1. A caller indexes a table with a constant's ordinal() and branches on
 * the stored int. The numbers are independent across tables, so 2 means COMPLETE in one and APPLE
 * in another. Any constant left unlisted, or absent from the enum when this class loads, reads as
 * 0.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.PaymentPeriod;
import cc.frontrow.creator.data.type.PaymentProvider;
import cc.frontrow.creator.data.type.ProductPurchaseStatus;
import cc.frontrow.creator.data.type.PurchaseStatus;

/**
 * Utility mapping class
 */
public abstract class PurchaseSwitchMap {

    /**
     * For example, FAILED_PAYMENT here maps to 3, while the same-named PurchaseStatus constant
     * maps to 2 in purchaseStatusOrdinals.
     */
    public static final int[] productPurchaseStatusOrdinals;
    public static final int[] paymentProviderOrdinals;
    /**
     * Covers eleven listed constants, the most of any table in this class. UNKNOWN and UNKNOWN__
     * are separate constants with separate numbers, 8 and 9.
     */
    public static final int[] purchaseStatusOrdinals;
    public static final int[] paymentPeriodOrdinals;

    static {
        // Each table is sized from its own enum, so the tables differ in length and an ordinal
        // from one enum must not index another enum's table.
        productPurchaseStatusOrdinals = new int[ProductPurchaseStatus.values().length];
        try {
            productPurchaseStatusOrdinals[ProductPurchaseStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            productPurchaseStatusOrdinals[ProductPurchaseStatus.COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            productPurchaseStatusOrdinals[ProductPurchaseStatus.FAILED_PAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            productPurchaseStatusOrdinals[ProductPurchaseStatus.REFUNDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            productPurchaseStatusOrdinals[ProductPurchaseStatus.UNKNOWN__.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        paymentProviderOrdinals = new int[PaymentProvider.values().length];
        try {
            paymentProviderOrdinals[PaymentProvider.STRIPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            paymentProviderOrdinals[PaymentProvider.APPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            paymentProviderOrdinals[PaymentProvider.GOOGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            paymentProviderOrdinals[PaymentProvider.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        purchaseStatusOrdinals = new int[PurchaseStatus.values().length];
        try {
            purchaseStatusOrdinals[PurchaseStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            purchaseStatusOrdinals[PurchaseStatus.FAILED_PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            purchaseStatusOrdinals[PurchaseStatus.TRIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            purchaseStatusOrdinals[PurchaseStatus.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            purchaseStatusOrdinals[PurchaseStatus.PENDING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            purchaseStatusOrdinals[PurchaseStatus.COMPLETE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            purchaseStatusOrdinals[PurchaseStatus.REFUNDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            purchaseStatusOrdinals[PurchaseStatus.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            purchaseStatusOrdinals[PurchaseStatus.UNKNOWN__.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            // PENDING_CANCELLATION and PENDING_DOWNGRADE take 10 and 11 after UNKNOWN__, so the
            // numbers follow this listing order, not any grouping by meaning.
            purchaseStatusOrdinals[PurchaseStatus.PENDING_CANCELLATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            purchaseStatusOrdinals[PurchaseStatus.PENDING_DOWNGRADE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        // Built last. If an earlier lookup threw anything other than NoSuchFieldError, class
        // initialization would fail and none of these fields would be usable.
        paymentPeriodOrdinals = new int[PaymentPeriod.values().length];
        try {
            paymentPeriodOrdinals[PaymentPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            paymentPeriodOrdinals[PaymentPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            paymentPeriodOrdinals[PaymentPeriod.ONE_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            paymentPeriodOrdinals[PaymentPeriod.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
