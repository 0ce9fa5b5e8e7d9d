/*
 * Maps each EditShortMode constant's ordinal to a case number for switch statements: RETRY gives
 * 1, EDIT gives 2, and any other constant stays 0. Each assignment catches NoSuchFieldError, so a
 * constant absent at run time leaves its slot at 0 instead of failing class initialization.
 */
package shortvideo.editor;

import cc.frontrow.creator.ui.admin.shorteditor.components.models.EditShortMode;

public abstract class EditShortModeSwitchMap {

    public static final int[] $SwitchMap$cc$frontrow$creator$ui$admin$shorteditor$components$models$EditShortMode;

    static {
        // The array length equals the number of constants, so every ordinal is a valid index.
        int[] iArr = new int[EditShortMode.values().length];
        try {
            iArr[EditShortMode.RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[EditShortMode.EDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$cc$frontrow$creator$ui$admin$shorteditor$components$models$EditShortMode = iArr;
    }
}
