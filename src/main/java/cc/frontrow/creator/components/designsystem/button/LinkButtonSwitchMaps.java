/*
 * Fills two ordinal-to-case-number tables once, when the class is loaded. One covers
 * FrontrowLinkButtonStyle with Primary 1, Neutral 2, AlwaysBlack 3 and Error 4, and the other
 * covers FrontrowButtonSize. Constants that are not listed keep 0. Each store is guarded on its
 * own, so a NoSuchFieldError drops only that one entry.
 */
package cc.frontrow.creator.components.designsystem.button;

public abstract class LinkButtonSwitchMaps {
    public static final int[] $SwitchMap$cc$frontrow$creator$components$designsystem$button$FrontrowLinkButtonStyle;
    public static final int[] $SwitchMap$cc$frontrow$creator$components$designsystem$button$FrontrowButtonSize;

    static {
        int[] iArr = new int[FrontrowLinkButtonStyle.values().length];
        try {
            iArr[FrontrowLinkButtonStyle.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FrontrowLinkButtonStyle.Neutral.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FrontrowLinkButtonStyle.AlwaysBlack.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[FrontrowLinkButtonStyle.Error.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$cc$frontrow$creator$components$designsystem$button$FrontrowLinkButtonStyle = iArr;
        // Uses the same size numbering as ButtonSwitchMaps, Small 1, Medium 2, Large 3, which is
        // the reverse of ButtonSizeSwitchMap.
        int[] iArr2 = new int[FrontrowButtonSize.values().length];
        try {
            iArr2[FrontrowButtonSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[FrontrowButtonSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[FrontrowButtonSize.Large.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$cc$frontrow$creator$components$designsystem$button$FrontrowButtonSize = iArr2;
    }
}
