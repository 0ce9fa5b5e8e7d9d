/*
 * Creates the case-number table for ChannelSubscriptionBenefitVisibility once, at class load:
 * UNLISTED is 1, DRAFT 2, PUBLISHED 3 and UNKNOWN__ 4.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility;

// Ordinal-to-case table for switches over ChannelSubscriptionBenefitVisibility.
public abstract class ChannelSubscriptionBenefitVisibilityMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$ChannelSubscriptionBenefitVisibility;

    static {
        // Java zero-fills the new array, so a constant left out reads 0 and a switch on it matches
        // no numbered case.
        int[] ordinals = new int[ChannelSubscriptionBenefitVisibility.values().length];
        // Each assignment sits in its own try, so one missing constant does not stop the others
        // from being filled.
        try {
            ordinals[ChannelSubscriptionBenefitVisibility.UNLISTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionBenefitVisibility.DRAFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionBenefitVisibility.PUBLISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionBenefitVisibility.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$ChannelSubscriptionBenefitVisibility = ordinals;
    }
}
