/*
 * Builds an ordinal-indexed table for ChannelAssetType at class load: BACKGROUND_IMAGE maps to 1,
 * DONATE_URL to 2, FAVICON to 3 and DOWNLOAD_APP to 4.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.ChannelAssetType;

// Ordinal-to-case table for switches over ChannelAssetType.
public abstract class ChannelAssetTypeMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$ChannelAssetType;

    static {
        // Sized from values() so every ordinal is in bounds; a constant without an entry below
        // reads 0, which matches none of the numbered cases.
        int[] ordinals = new int[ChannelAssetType.values().length];
        try {
            ordinals[ChannelAssetType.BACKGROUND_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelAssetType.DONATE_URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelAssetType.FAVICON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelAssetType.DOWNLOAD_APP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$ChannelAssetType = ordinals;
    }
}
