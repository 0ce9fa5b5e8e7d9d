/*
 * Runs once at class load and fills two static arrays indexed by enum ordinal. One maps
 * `HeaderOverlayButtonType` constants and the other maps `HeaderOverlayFormat` constants to case
 * numbers starting at 1.
 */
package cc.frontrow.creator.ui.home.header;

import cc.frontrow.creator.data.model.header.HeaderOverlayButtonType;
import cc.frontrow.creator.data.model.header.HeaderOverlayFormat;

// Ordinal-to-case tables for switches over the header overlay enums.
public abstract class HeaderOverlaySwitchMaps {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$model$header$HeaderOverlayButtonType;
    public static final int[] $SwitchMap$cc$frontrow$creator$data$model$header$HeaderOverlayFormat;

    static {
        // The array is sized from `values()`, so every ordinal has a slot, and any constant not
        // listed keeps 0. Example: `SECONDARY`'s slot holds 2.
        int[] buttonTypeMap = new int[HeaderOverlayButtonType.values().length];
        // Each assignment has its own try. A constant missing at run time raises
        // `NoSuchFieldError` and leaves only its own slot at 0 while the others still fill.
        try {
            buttonTypeMap[HeaderOverlayButtonType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypeMap[HeaderOverlayButtonType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$model$header$HeaderOverlayButtonType = buttonTypeMap;
        // Same pattern for formats: `LEFT_ALIGN` 1, `CENTER` 2, `RIGHT_ALIGN` 3. A slot left at 0
        // matches none of these cases.
        int[] formatMap = new int[HeaderOverlayFormat.values().length];
        try {
            formatMap[HeaderOverlayFormat.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[HeaderOverlayFormat.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[HeaderOverlayFormat.RIGHT_ALIGN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$model$header$HeaderOverlayFormat = formatMap;
    }
}
