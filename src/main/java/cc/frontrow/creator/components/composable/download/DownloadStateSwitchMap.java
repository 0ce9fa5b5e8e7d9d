/*
 * Builds a table that maps each DownloadProgressComposableState constant's ordinal to a small case
 * number from 1 to 5, so a switch over the enum can branch on plain ints. The table is filled
 * once, in the static initializer, the first time the class is used.
 */
package cc.frontrow.creator.components.composable.download;

// Ordinal lookup table for switches over DownloadProgressComposableState.
public abstract class DownloadStateSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$components$composable$download$DownloadProgressComposableState;

    static {
        // The array is sized from values().length, so every ordinal is a valid index; a slot that
        // is not assigned below keeps 0, which no case uses.
        int[] map = new int[DownloadProgressComposableState.values().length];
        // Each assignment has its own try, so a missing constant (NoSuchFieldError) leaves only
        // its own slot at 0 while the rest are still filled; DOWNLOADED, for example, maps to 2
        // whatever its ordinal is.
        try {
            map[DownloadProgressComposableState.DOWNLOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadProgressComposableState.DOWNLOADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadProgressComposableState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadProgressComposableState.REMOVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadProgressComposableState.PAUSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$components$composable$download$DownloadProgressComposableState = map;
    }
}
