/*
 * Builds two separate ordinal-indexed tables at class load, one for PageContainerLayout and one
 * for PageContainerVisibility. Each table is stored in its field only after all of its entries
 * have been attempted.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.PageContainerLayout;
import cc.frontrow.creator.data.type.PageContainerVisibility;

// Ordinal-to-case tables for switches over PageContainerLayout and PageContainerVisibility.
public abstract class PageContainerLayoutAndVisibilityMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$PageContainerLayout;
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$PageContainerVisibility;

    static {
        // Layout cases are HORIZONTAL 1 and UNKNOWN__ 2; any other layout reads 0.
        int[] layoutOrdinals = new int[PageContainerLayout.values().length];
        try {
            layoutOrdinals[PageContainerLayout.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutOrdinals[PageContainerLayout.UNKNOWN__.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$PageContainerLayout = layoutOrdinals;
        // Visibility cases are DRAFT 1, PUBLISHED 2 and UNKNOWN__ 3. The numbering starts again at
        // 1 because each table serves its own switch.
        int[] visibilityOrdinals = new int[PageContainerVisibility.values().length];
        try {
            visibilityOrdinals[PageContainerVisibility.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityOrdinals[PageContainerVisibility.PUBLISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityOrdinals[PageContainerVisibility.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$PageContainerVisibility = visibilityOrdinals;
    }
}
