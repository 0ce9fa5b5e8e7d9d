/*
 * Fills the case-number table for LivestreamVisibility at class load: UNLISTED 1, DRAFT 2,
 * PUBLISHED 3, UNKNOWN__ 4.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.LivestreamVisibility;

// Ordinal-to-case table for switches over LivestreamVisibility.
public abstract class LivestreamVisibilityMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$LivestreamVisibility;

    static {
        // A constant with no entry, or one whose lookup throws NoSuchFieldError, keeps the array's
        // default of 0 and matches no numbered case.
        int[] ordinals = new int[LivestreamVisibility.values().length];
        try {
            ordinals[LivestreamVisibility.UNLISTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LivestreamVisibility.DRAFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LivestreamVisibility.PUBLISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LivestreamVisibility.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$LivestreamVisibility = ordinals;
    }
}
