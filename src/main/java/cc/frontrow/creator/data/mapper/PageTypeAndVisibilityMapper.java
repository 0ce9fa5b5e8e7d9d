/*
 * Builds one case-number table for PageType and one for PageVisibility at class load. Each is
 * indexed by ordinal and sized from values(), so every constant has a slot. Slots that are never
 * set stay 0 and match no numbered case.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.PageType;
import cc.frontrow.creator.data.type.PageVisibility;

// Ordinal-to-case tables for switches over PageType and PageVisibility.
public abstract class PageTypeAndVisibilityMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$PageType;
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$PageVisibility;

    static {
        // PageType cases are CUSTOM 1, VIDEO 2, PODCAST 3, LIVESTREAM 4, MERCH 5, UNKNOWN__ 6,
        // FULL_PAGE 7 and PLAYBACK 8. These numbers come from this listing and do not depend on
        // each constant's ordinal.
        int[] typeOrdinals = new int[PageType.values().length];
        try {
            typeOrdinals[PageType.CUSTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[PageType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[PageType.PODCAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[PageType.LIVESTREAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[PageType.MERCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[PageType.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[PageType.FULL_PAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[PageType.PLAYBACK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$PageType = typeOrdinals;
        // PageVisibility cases are DRAFT 1, PUBLISHED 2, UNKNOWN__ 3 and UNLISTED 4; a
        // NoSuchFieldError on any one of them leaves only that slot at 0.
        int[] visibilityOrdinals = new int[PageVisibility.values().length];
        try {
            visibilityOrdinals[PageVisibility.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityOrdinals[PageVisibility.PUBLISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityOrdinals[PageVisibility.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityOrdinals[PageVisibility.UNLISTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$PageVisibility = visibilityOrdinals;
    }
}
