/*
 * Maps PurchasePropertyStyle constants by ordinal to case numbers: TITLE to 1, DEFAULT to 2, and
 * any unlisted style to 0.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.history;

public abstract class PurchasePropertyStyleSwitchMappings {

    public static final int[] $SwitchMap$cc$frontrow$creator$ui$settings$purchases$screens$history$PurchaseProperty$PurchasePropertyStyle;

    static {
        // Sized to the constant count, so each style's ordinal is a valid index.
        int[] iArr = new int[PurchaseProperty.PurchasePropertyStyle.values().length];
        try {
            iArr[PurchaseProperty.PurchasePropertyStyle.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        // Kept in a separate try, so a missing TITLE does not stop DEFAULT from getting 2.
        try {
            iArr[PurchaseProperty.PurchasePropertyStyle.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$cc$frontrow$creator$ui$settings$purchases$screens$history$PurchaseProperty$PurchasePropertyStyle = iArr;
    }
}
