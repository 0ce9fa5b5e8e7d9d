/*
 * Maps ContentType ordinals to case numbers 1 to 5, in the order VIDEO, SHORT, LIVESTREAM,
 * PRODUCT, EXTENSION; any other constant keeps 0.
 */
package cc.frontrow.creator.ui.details;

import cc.frontrow.creator.data.model.page.ContentType;

public abstract class DetailsContentTypeSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$model$page$ContentType;

    static {
        int[] iArr = new int[ContentType.values().length];
        // Each assignment has its own catch, so a constant absent at run time skips only its own
        // entry and the others still get their numbers.
        try {
            iArr[ContentType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContentType.SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ContentType.LIVESTREAM.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ContentType.PRODUCT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ContentType.EXTENSION.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$cc$frontrow$creator$data$model$page$ContentType = iArr;
    }
}
