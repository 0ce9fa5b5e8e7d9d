/*
 * Maps ExpandableSection.Type ordinals to case numbers: COMMENTS is 1, MERCH 2, NONE 3 and
 * DESCRIPTION 4. The array is sized to all Type values, so any other constant maps to 0.
 */
package cc.frontrow.creator.ui.details;

import cc.frontrow.creator.ui.details.common.ExpandableSection;

public abstract class ExpandableSectionTypeSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$ui$details$common$ExpandableSection$Type;

    static {
        int[] iArr = new int[ExpandableSection.Type.values().length];
        // Separate catches let each missing constant be skipped on its own without losing the
        // rest.
        try {
            iArr[ExpandableSection.Type.COMMENTS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ExpandableSection.Type.MERCH.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ExpandableSection.Type.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ExpandableSection.Type.DESCRIPTION.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$cc$frontrow$creator$ui$details$common$ExpandableSection$Type = iArr;
    }
}
