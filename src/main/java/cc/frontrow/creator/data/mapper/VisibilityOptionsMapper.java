/*
 * Builds a table once, at class load, that turns each VisibilityOptions ordinal into a case
 * number: UNLISTED 1, DRAFT 2, PUBLISHED 3, UNKNOWN__ 4.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.VisibilityOptions;

// Ordinal-to-case table for switches over VisibilityOptions.
public abstract class VisibilityOptionsMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$VisibilityOptions;

    static {
        // The array is zero-filled when created, so any option not assigned below, or skipped
        // through the caught NoSuchFieldError, matches no numbered case.
        int[] ordinals = new int[VisibilityOptions.values().length];
        try {
            ordinals[VisibilityOptions.UNLISTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VisibilityOptions.DRAFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VisibilityOptions.PUBLISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VisibilityOptions.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$VisibilityOptions = ordinals;
    }
}
