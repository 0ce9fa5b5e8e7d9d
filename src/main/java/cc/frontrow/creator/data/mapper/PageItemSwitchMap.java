/*
 * Builds two ordinal-indexed tables at class initialization that translate PageItemContentType and
 * PageContainerItemContentType constants into fixed case numbers. Both tables give numbers 1 to 8
 * to the same-named kinds, VIDEO through UNKNOWN__. The container table adds IFRAME,
 * CHANNEL_INGRESS, FRAME and PLAYABLE as 9 to 12. The numbers come from this listing and not from
 * ordinal(), so reordering an enum's constants does not change which number a constant maps to.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.PageContainerItemContentType;
import cc.frontrow.creator.data.type.PageItemContentType;

/**
 * Utility mapping class
 */
public abstract class PageItemSwitchMap {

    /**
     * Length equals PageItemContentType.values().length; for example, PODCAST maps to 3 wherever
     * it is declared in the enum.
     */
    public static final int[] pageItemContentTypeOrdinals;
    /**
     * Has one slot per PageContainerItemContentType constant, so using constant.ordinal() as the
     * index never exceeds the array bounds.
     */
    public static final int[] pageContainerItemContentTypeOrdinals;

    static {
        // Arrays start filled with 0, so 0 is the result for any constant not assigned below,
        // including constants added to the enum later.
        pageItemContentTypeOrdinals = new int[PageItemContentType.values().length];
        try {
            pageItemContentTypeOrdinals[PageItemContentType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageItemContentTypeOrdinals[PageItemContentType.LIVESTREAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageItemContentTypeOrdinals[PageItemContentType.PODCAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageItemContentTypeOrdinals[PageItemContentType.PRODUCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageItemContentTypeOrdinals[PageItemContentType.BANNER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageItemContentTypeOrdinals[PageItemContentType.PLAYLIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageItemContentTypeOrdinals[PageItemContentType.CAROUSEL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageItemContentTypeOrdinals[PageItemContentType.UNKNOWN__.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // Built after the first table within the same static block, so both are complete before
        // any code can read either field.
        pageContainerItemContentTypeOrdinals = new int[PageContainerItemContentType.values().length];
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.LIVESTREAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.PODCAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.PRODUCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.BANNER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.PLAYLIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.CAROUSEL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.UNKNOWN__.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Numbering continues past UNKNOWN__ at 9 rather than placing these kinds earlier,
            // which keeps 1 to 8 identical to the item table.
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.IFRAME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.CHANNEL_INGRESS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.FRAME.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            pageContainerItemContentTypeOrdinals[PageContainerItemContentType.PLAYABLE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
    }
}
