/*
 * Holds the same kind of ordinal table as the download switch map, but only REMOVED is mapped, to
 * 1. Every other state keeps 0, so a switch using this table can only single out REMOVED.
 */
package cc.frontrow.creator.components.composable.download;

// Ordinal lookup table for switches over DownloadProgressComposableState.
public abstract class RemovedStateSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$components$composable$download$DownloadProgressComposableState;

    static {
        int[] map = new int[DownloadProgressComposableState.values().length];
        try {
            // If REMOVED is missing, the error is swallowed and the whole table stays at zeros.
            map[DownloadProgressComposableState.REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$components$composable$download$DownloadProgressComposableState = map;
    }
}
