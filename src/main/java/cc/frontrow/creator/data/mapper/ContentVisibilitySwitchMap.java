/*
 * Maps each ContentVisibility constant, by ordinal, to a fixed case number from 1 to 4, filled
 * once at class initialization; unlisted constants read as 0.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.model.ContentVisibility;

/**
 * Utility mapping class
 */
public abstract class ContentVisibilitySwitchMap {

    public static final int[] contentVisibilityOrdinals;

    static {
        contentVisibilityOrdinals = new int[ContentVisibility.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError raised when the loaded enum
        // lacks that constant skips only that entry and leaves it 0.
        try {
            contentVisibilityOrdinals[ContentVisibility.UNLISTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentVisibilityOrdinals[ContentVisibility.DRAFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentVisibilityOrdinals[ContentVisibility.PUBLISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentVisibilityOrdinals[ContentVisibility.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
