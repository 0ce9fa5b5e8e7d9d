/*
 * Builds two lookup tables, filled once when the class is first initialized, that turn a
 * ContentType or ContentTypeFilter constant into a small fixed number. Code can then branch on a
 * plain int that does not depend on the enums' declaration order. Each table is indexed by the
 * constant's ordinal(). Listed constants get 1, 2, 3 and so on, and any constant not listed keeps
 * the array default of 0.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.model.page.ContentType;
import cc.frontrow.creator.data.model.page.ContentTypeFilter;

/**
 * Utility mapping class
 */
public abstract class ContentSwitchMap {

    public static final int[] contentTypeOrdinals;
    public static final int[] contentTypeFilterOrdinals;

    static {
        // Sized from values().length, so every ordinal is a valid index. A constant added to
        // ContentType later still gets a slot here, holding 0.
        contentTypeOrdinals = new int[ContentType.values().length];
        try {
            contentTypeOrdinals[ContentType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentTypeOrdinals[ContentType.SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentTypeOrdinals[ContentType.LIVESTREAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentTypeOrdinals[ContentType.PRODUCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentTypeOrdinals[ContentType.EXTENSION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        contentTypeFilterOrdinals = new int[ContentTypeFilter.values().length];
        try {
            contentTypeFilterOrdinals[ContentTypeFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentTypeFilterOrdinals[ContentTypeFilter.VERTICAL_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentTypeFilterOrdinals[ContentTypeFilter.HORIZONTAL_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentTypeFilterOrdinals[ContentTypeFilter.LIVESTREAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
