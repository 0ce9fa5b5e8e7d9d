/*
 * Holds a case-number table for LivestreamState, filled once at class load: UPCOMING 1, LIVE 2,
 * DELAYED 3, CANCELLED 4, ENDED 5.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.LivestreamState;

// Ordinal-to-case table for switches over LivestreamState.
public abstract class LivestreamStateMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$LivestreamState;

    static {
        // Sized to the enum's current number of constants. A constant absent below, or missing at
        // runtime, keeps 0, since each NoSuchFieldError is caught per entry.
        int[] ordinals = new int[LivestreamState.values().length];
        try {
            ordinals[LivestreamState.UPCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LivestreamState.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LivestreamState.DELAYED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LivestreamState.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LivestreamState.ENDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$LivestreamState = ordinals;
    }
}
