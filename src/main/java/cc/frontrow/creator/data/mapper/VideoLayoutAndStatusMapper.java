/*
 * Builds two ordinal-indexed case tables at class load, one for VideoLayout and one for
 * VideoStatus. Each is stored in its field after its entries have been tried.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.VideoLayout;
import cc.frontrow.creator.data.type.VideoStatus;

// Ordinal-to-case tables for switches over VideoLayout and VideoStatus.
public abstract class VideoLayoutAndStatusMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$VideoLayout;
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$VideoStatus;

    static {
        // Only VERTICAL gets a case, 1; every other layout reads 0 and matches no numbered case.
        int[] layoutOrdinals = new int[VideoLayout.values().length];
        try {
            layoutOrdinals[VideoLayout.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$VideoLayout = layoutOrdinals;
        // Status cases are UPLOADING 1, LIVE 2, ERROR 3, TRANSCODING 4, COMPLETE 5, UNKNOWN 6 and
        // UNKNOWN__ 7. UNKNOWN and UNKNOWN__ are separate constants, each with its own case.
        int[] statusOrdinals = new int[VideoStatus.values().length];
        // A try around each entry lets the table finish even if one constant is absent at runtime.
        try {
            statusOrdinals[VideoStatus.UPLOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[VideoStatus.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[VideoStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[VideoStatus.TRANSCODING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[VideoStatus.COMPLETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[VideoStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[VideoStatus.UNKNOWN__.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$VideoStatus = statusOrdinals;
    }
}
