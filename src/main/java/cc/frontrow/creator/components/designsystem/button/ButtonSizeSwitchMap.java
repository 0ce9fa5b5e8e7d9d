/*
 * Builds a table from FrontrowButtonSize ordinal to a case number: Large 1, Medium 2, Small 3. Any
 * constant not listed keeps 0. Each store has its own try, so a constant missing at run time only
 * leaves its slot at 0 and does not stop class initialization.
 */
package cc.frontrow.creator.components.designsystem.button;

public abstract class ButtonSizeSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$components$designsystem$button$FrontrowButtonSize;

    static {
        int[] iArr = new int[FrontrowButtonSize.values().length];
        try {
            iArr[FrontrowButtonSize.Large.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FrontrowButtonSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FrontrowButtonSize.Small.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$cc$frontrow$creator$components$designsystem$button$FrontrowButtonSize = iArr;
    }
}
