/*
 * Creates a VideoLayout table and a VideoVisibility table at class load. Each maps a constant's
 * ordinal to a case number, with 0 for constants left out.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.VideoLayout;
import cc.frontrow.creator.data.type.VideoVisibility;

// Ordinal-to-case tables for switches over VideoLayout and VideoVisibility.
public abstract class VideoLayoutAndVisibilityMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$VideoLayout;
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$VideoVisibility;

    static {
        // Holds only VERTICAL, as case 1. This table is separate from the identical VideoLayout
        // table built in VideoLayoutAndStatusMapper.
        int[] layoutOrdinals = new int[VideoLayout.values().length];
        try {
            layoutOrdinals[VideoLayout.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$VideoLayout = layoutOrdinals;
        // Visibility cases are UNLISTED 1, DRAFT 2, PUBLISHED 3 and UNKNOWN__ 4.
        int[] visibilityOrdinals = new int[VideoVisibility.values().length];
        try {
            visibilityOrdinals[VideoVisibility.UNLISTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityOrdinals[VideoVisibility.DRAFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityOrdinals[VideoVisibility.PUBLISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityOrdinals[VideoVisibility.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$VideoVisibility = visibilityOrdinals;
    }
}
