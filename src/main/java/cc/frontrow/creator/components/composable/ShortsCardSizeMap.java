/*
 * Maps each ShortsCardSize ordinal to a switch case number, SMALL 1 and MEDIUM 2, leaving 0 for
 * any other constant; a constant missing at runtime is skipped rather than failing initialisation.
 */
package cc.frontrow.creator.components.composable;

public abstract class ShortsCardSizeMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$components$composable$ShortsCardSize;

    static {
        int[] iArr = new int[ShortsCardSize.values().length];
        try {
            iArr[ShortsCardSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ShortsCardSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$cc$frontrow$creator$components$composable$ShortsCardSize = iArr;
    }
}
