/*
 * Maps each ContentType ordinal to a case number: SHORT maps to 1 and every other constant stays
 * 0. A constant that is missing at run time is skipped by the catch.
 */
package cc.frontrow.creator.ui.container;

import cc.frontrow.creator.data.model.page.ContentType;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$model$page$ContentType;

    static {
        int[] iArr = new int[ContentType.values().length];
        try {
            iArr[ContentType.SHORT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$cc$frontrow$creator$data$model$page$ContentType = iArr;
    }
}
