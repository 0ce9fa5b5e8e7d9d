/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_STOP to 1, ON_START to 2, and every
 * other event to 0, which takes the default branch. Each entry is guarded on its own, so a
 * constant missing at runtime leaves its slot at 0.
 */
package cc.frontrow.creator.ui.player.components;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
