/*
 * Maps ChannelSubscriptionVisibility ordinals to case numbers in a table filled once when the
 * class initialises: UNLISTED 1, DRAFT 2, PUBLISHED 3, UNKNOWN__ 4.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.ChannelSubscriptionVisibility;

// Ordinal-to-case table for switches over ChannelSubscriptionVisibility.
public abstract class ChannelSubscriptionVisibilityMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$ChannelSubscriptionVisibility;

    static {
        // For example, if PUBLISHED had ordinal 2, ordinals[2] would become 3; slots for constants
        // not listed stay 0.
        int[] ordinals = new int[ChannelSubscriptionVisibility.values().length];
        // A NoSuchFieldError for a missing constant is ignored, and that slot is left at 0.
        try {
            ordinals[ChannelSubscriptionVisibility.UNLISTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionVisibility.DRAFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionVisibility.PUBLISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionVisibility.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$ChannelSubscriptionVisibility = ordinals;
    }
}
