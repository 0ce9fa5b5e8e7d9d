/*
 * Builds an ordinal-indexed table for switching on RollsPlaybackEvent.Rolls: RollsPlaybackExited
 * maps to 1, RollsSkipped 2, RollsStarted 3, RollsCompleted 4 and RollsCLicked 5, while any other
 * constant keeps 0.
 */
package cc.frontrow.creator.managers.player;

import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent;

public abstract class PlaybackEventSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$rudder$events$RollsPlaybackEvent$Rolls;

    static {
        // Sizing the array by values().length gives every constant a slot, so a lookup never goes
        // out of bounds; a constant missing at run time throws NoSuchFieldError, which is caught
        // so the remaining entries still get filled.
        int[] iArr = new int[RollsPlaybackEvent.Rolls.values().length];
        try {
            iArr[RollsPlaybackEvent.Rolls.RollsPlaybackExited.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RollsPlaybackEvent.Rolls.RollsSkipped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RollsPlaybackEvent.Rolls.RollsStarted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RollsPlaybackEvent.Rolls.RollsCompleted.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RollsPlaybackEvent.Rolls.RollsCLicked.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$cc$frontrow$creator$data$rudder$events$RollsPlaybackEvent$Rolls = iArr;
    }
}
