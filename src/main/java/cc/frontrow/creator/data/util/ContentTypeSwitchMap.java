/*
 * Maps ContentType constants to small case numbers, indexed by ordinal, for switches over that
 * enum: SHORT gives 1, VIDEO gives 2, and every other constant stays 0.
 */
package cc.frontrow.creator.data.util;

import cc.frontrow.creator.data.model.page.ContentType;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$model$page$ContentType;

    static {
        int[] iArr = new int[ContentType.values().length];
        // A constant absent at run time throws NoSuchFieldError here; the empty catch leaves its
        // slot at 0 and lets the rest of the table fill.
        try {
            iArr[ContentType.SHORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContentType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$cc$frontrow$creator$data$model$page$ContentType = iArr;
    }
}
