/*
 * Fills two ordinal-to-case-number tables once, when the class is loaded. Each listed constant
 * gets a fixed number counting up from 1 in the order written, and the slot of any unlisted
 * constant stays 0. Every store is guarded on its own, so a NoSuchFieldError for one constant
 * skips only that entry.
 */
package cc.frontrow.creator.components.designsystem.button;

public abstract class ButtonSwitchMaps {
    public static final int[] $SwitchMap$cc$frontrow$creator$components$designsystem$button$FrontrowIconButtonStyle;
    public static final int[] $SwitchMap$cc$frontrow$creator$components$designsystem$button$FrontrowButtonSize;

    static {
        // The length comes from the constants present at run time. With exactly these seven styles
        // the array has seven slots, and a style added later would map to 0.
        int[] iArr = new int[FrontrowIconButtonStyle.values().length];
        try {
            iArr[FrontrowIconButtonStyle.PrimaryCircle.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FrontrowIconButtonStyle.NeutralCircle.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FrontrowIconButtonStyle.PrimaryRadiusS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[FrontrowIconButtonStyle.OutlineRadiusS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[FrontrowIconButtonStyle.CompactDefault.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[FrontrowIconButtonStyle.CompactAlwaysBlack.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[FrontrowIconButtonStyle.CompactAlwaysWhite.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$cc$frontrow$creator$components$designsystem$button$FrontrowIconButtonStyle = iArr;
        // Sizes are numbered Small 1, Medium 2, Large 3 here, which is the reverse of
        // ButtonSizeSwitchMap, so the two size tables cannot be swapped for each other.
        int[] iArr2 = new int[FrontrowButtonSize.values().length];
        try {
            iArr2[FrontrowButtonSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[FrontrowButtonSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[FrontrowButtonSize.Large.ordinal()] = 3;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$cc$frontrow$creator$components$designsystem$button$FrontrowButtonSize = iArr2;
    }
}
