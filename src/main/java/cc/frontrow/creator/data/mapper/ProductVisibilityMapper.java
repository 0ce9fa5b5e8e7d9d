/*
 * Fills a case-number table for ProductVisibility once, at class load: UNLISTED 1, DRAFT 2,
 * PUBLISHED 3, UNKNOWN__ 4.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.ProductVisibility;

// Ordinal-to-case table for switches over ProductVisibility.
public abstract class ProductVisibilityMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$ProductVisibility;

    static {
        // Indexed by ordinal and sized from values(). Unset slots stay 0, and a constant missing
        // at runtime is skipped through the caught NoSuchFieldError.
        int[] ordinals = new int[ProductVisibility.values().length];
        try {
            ordinals[ProductVisibility.UNLISTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductVisibility.DRAFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductVisibility.PUBLISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductVisibility.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$ProductVisibility = ordinals;
    }
}
