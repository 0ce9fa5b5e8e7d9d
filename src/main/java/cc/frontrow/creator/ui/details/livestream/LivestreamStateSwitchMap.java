/*
 * Builds two int tables, indexed by enum ordinal, that turn a State or LivestreamState constant
 * into a small case number for switch statements. Both arrays are filled once in the static
 * initializer and then only read.
 */
package cc.frontrow.creator.ui.details.livestream;

import cc.frontrow.creator.data.ably.entities.State;
import cc.frontrow.creator.data.model.media.livestream.LivestreamState;

/** Ordinal lookup tables used by switches over {@link State} and {@link LivestreamState}. */
public abstract class LivestreamStateSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$ably$entities$State;
    public static final int[] $SwitchMap$cc$frontrow$creator$data$model$media$livestream$LivestreamState;

    static {
        // Sized from values() so every ordinal has a slot; any constant not set below keeps 0 and
        // matches no numbered case.
        int[] stateMap = new int[State.values().length];
        // Each store sits in its own try, so a constant missing from the enum at runtime leaves
        // only that slot at 0 and class initialization still succeeds.
        try {
            stateMap[State.ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[State.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$ably$entities$State = stateMap;
        int[] livestreamStateMap = new int[LivestreamState.values().length];
        try {
            // Numbering differs per table: here LIVE is 1 and ENDED is 2, the reverse of the State
            // table above.
            livestreamStateMap[LivestreamState.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            livestreamStateMap[LivestreamState.ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$model$media$livestream$LivestreamState = livestreamStateMap;
    }
}
