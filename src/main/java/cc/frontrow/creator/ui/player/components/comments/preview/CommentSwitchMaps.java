/*
 * Maps each constant of two enums, dialog toggle types and comment states, to a case number from 1
 * to 4, indexed by the constant's ordinal, so a switch can branch on that number. Both arrays are
 * filled once in the static initializer and are only read after that.
 */
package cc.frontrow.creator.ui.player.components.comments.preview;

import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogToggle;
import cc.frontrow.creator.ui.player.components.comments.preview.models.CommentState;

public abstract class CommentSwitchMaps {
    /**
     * Indexed by DialogToggle.Type ordinal: USER_SUBSCRIPTION gives 1, ACTIONS 2, REPORT 3 and
     * REACTIONS 4.
     */
    public static final int[] $SwitchMap$cc$frontrow$creator$ui$player$components$comments$preview$dialogs$DialogToggle$Type;
    public static final int[] $SwitchMap$cc$frontrow$creator$ui$player$components$comments$preview$models$CommentState;

    static {
        // Sized to the enum's constant count at load time, so any slot not assigned below keeps 0,
        // which matches none of the case numbers.
        int[] typeMap = new int[DialogToggle.Type.values().length];
        // Each assignment has its own try, so a constant that is absent at runtime
        // (NoSuchFieldError) leaves only its own slot at 0 and the other mappings still load.
        try {
            typeMap[DialogToggle.Type.USER_SUBSCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[DialogToggle.Type.ACTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[DialogToggle.Type.REPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[DialogToggle.Type.REACTIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$ui$player$components$comments$preview$dialogs$DialogToggle$Type = typeMap;
        // Uses the same scheme for CommentState: DEFAULT gives 1, THREAD_ROOT 2, REPORTED 3 and
        // PINNED 4.
        int[] stateMap = new int[CommentState.values().length];
        try {
            stateMap[CommentState.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[CommentState.THREAD_ROOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[CommentState.REPORTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[CommentState.PINNED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$ui$player$components$comments$preview$models$CommentState = stateMap;
    }
}
