/*
 * Builds, when the class loads, an int array indexed by the ordinal of DialogToggle$Type, holding
 * 1, 2 and 3 for USER_SUBSCRIPTION, ACTIONS and REPORT; every other ordinal stays 0.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat;

import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogToggle$Type;

// Maps DialogToggle$Type ordinals to switch case indices
public abstract class DialogToggleTypeMapping {
    public static final int[] $SwitchMap$cc$frontrow$creator$ui$player$components$comments$preview$dialogs$DialogToggle$Type;

    static {
        // Sized from values() so every current ordinal is a valid index.
        int[] mapping = new int[DialogToggle$Type.values().length];
        // If a constant no longer exists at runtime, NoSuchFieldError is swallowed and its entry
        // stays 0 instead of failing class initialisation.
        try {
            mapping[DialogToggle$Type.USER_SUBSCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogToggle$Type.ACTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogToggle$Type.REPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$ui$player$components$comments$preview$dialogs$DialogToggle$Type = mapping;
    }
}
