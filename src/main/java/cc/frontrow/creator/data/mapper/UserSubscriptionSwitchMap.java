/*
 * Maps each UserSubscriptionStatus constant, indexed by ordinal(), to a fixed number from 1 to 4,
 * set once at class initialization. Code can branch on an int whose meaning survives reordering of
 * the enum.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.UserSubscriptionStatus;

/**
 * Utility mapping class
 */
public abstract class UserSubscriptionSwitchMap {

    public static final int[] userSubscriptionStatusOrdinals;

    static {
        userSubscriptionStatusOrdinals = new int[UserSubscriptionStatus.values().length];
        // A missing constant throws NoSuchFieldError here, which is caught so the other three
        // entries are still set and this one stays 0.
        try {
            userSubscriptionStatusOrdinals[UserSubscriptionStatus.NO_SUBSCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            userSubscriptionStatusOrdinals[UserSubscriptionStatus.ACTIVE_SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            userSubscriptionStatusOrdinals[UserSubscriptionStatus.ACTION_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            userSubscriptionStatusOrdinals[UserSubscriptionStatus.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
