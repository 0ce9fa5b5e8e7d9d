/*
 * Builds a lookup table that maps each MainDrawerNavOption.Type constant's ordinal to a fixed case
 * number from 1 to 13. Code elsewhere can then switch on these stable small integers instead of on
 * ordinals, which move when the enum's order changes. The table is filled once, in the static
 * initializer, when the class is first loaded, and is only read after that.
 */
package cc.frontrow.creator.ui.main;

import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption;

public abstract class DrawerNavOptionMap {
    /**
     * Indexed by ordinal. A slot left at 0 has no case number assigned, so a switch over these
     * values takes its default branch for it.
     */
    public static final int[] $SwitchMap$cc$frontrow$creator$ui$home$components$drawermenu$MainDrawerNavOption$Type;

    static {
        // Sized from values(), so every ordinal present at runtime has a slot, including constants
        // not listed below.
        int[] ordinals = new int[MainDrawerNavOption.Type.values().length];
        try {
            // Each assignment sits in its own try block. If a constant is absent at runtime, the
            // NoSuchFieldError affects only that line: its slot stays 0 and the other mappings
            // still load. For example, SETTINGS always maps to 1 and SIGNUP to 13, wherever they
            // sit in the enum.
            ordinals[MainDrawerNavOption.Type.SETTINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.LOGOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.WHY_BECOME_A_MEMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.LANGUAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.TERMS_PRIVACY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.TERMS_OF_USE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.COMMUNITY_GUIDELINES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.PRIVACY_POLICY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.DOWNLOADS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.MEMBERSHIP_OPTIONS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.LOGIN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MainDrawerNavOption.Type.SIGNUP.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot has been written, so readers never see a partly filled
        // array.
        $SwitchMap$cc$frontrow$creator$ui$home$components$drawermenu$MainDrawerNavOption$Type = ordinals;
    }
}
