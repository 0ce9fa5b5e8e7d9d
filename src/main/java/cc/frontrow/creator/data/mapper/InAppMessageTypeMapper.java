/*
 * Builds a table with a single entry, FULL_SHEET mapped to 1; every other InAppMessageType reads 0
 * and so matches no numbered case.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.InAppMessageType;

// Ordinal-to-case table for switches over InAppMessageType.
public abstract class InAppMessageTypeMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$InAppMessageType;

    static {
        int[] ordinals = new int[InAppMessageType.values().length];
        try {
            ordinals[InAppMessageType.FULL_SHEET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$InAppMessageType = ordinals;
    }
}
