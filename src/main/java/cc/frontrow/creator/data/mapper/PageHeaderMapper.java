/*
 * Creates three case-number tables when the class loads, one each for PageHeaderVisibility,
 * PageHeaderOverlayAlignment and PageHeaderButtonType. Each is indexed by ordinal, zero-filled by
 * default, and assigned to its field once its entries are set. The three are built one after
 * another and do not depend on each other.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.PageHeaderButtonType;
import cc.frontrow.creator.data.type.PageHeaderOverlayAlignment;
import cc.frontrow.creator.data.type.PageHeaderVisibility;

// Ordinal-to-case tables for switches over the page header enums.
public abstract class PageHeaderMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$PageHeaderVisibility;
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$PageHeaderOverlayAlignment;
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$PageHeaderButtonType;

    static {
        // Visibility cases are DRAFT 1, PUBLISHED 2 and UNKNOWN__ 3.
        int[] visibilityOrdinals = new int[PageHeaderVisibility.values().length];
        // Each try catches NoSuchFieldError, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            visibilityOrdinals[PageHeaderVisibility.DRAFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityOrdinals[PageHeaderVisibility.PUBLISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityOrdinals[PageHeaderVisibility.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$PageHeaderVisibility = visibilityOrdinals;
        // Alignment cases are LEFT 1, CENTER 2, RIGHT 3 and UNKNOWN__ 4; for example, a switch on
        // RIGHT reads 3 from the slot at RIGHT's ordinal.
        int[] alignmentOrdinals = new int[PageHeaderOverlayAlignment.values().length];
        try {
            alignmentOrdinals[PageHeaderOverlayAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentOrdinals[PageHeaderOverlayAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentOrdinals[PageHeaderOverlayAlignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentOrdinals[PageHeaderOverlayAlignment.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$PageHeaderOverlayAlignment = alignmentOrdinals;
        // Button type cases are PRIMARY 1, SECONDARY 2 and UNKNOWN__ 3; any other button type
        // reads 0.
        int[] buttonTypeOrdinals = new int[PageHeaderButtonType.values().length];
        try {
            buttonTypeOrdinals[PageHeaderButtonType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypeOrdinals[PageHeaderButtonType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypeOrdinals[PageHeaderButtonType.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$PageHeaderButtonType = buttonTypeOrdinals;
    }
}
