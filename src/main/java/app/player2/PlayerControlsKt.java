package app.player2;

import mediaitem.MediaItemFactory;

public abstract class PlayerControlsKt {
    // Substitutes the defaults for the arguments whose bits are set in the mask.
    public static void seekTo$default(Player player, Long position, boolean enabled, MediaItemFactory mediaItemFactory, int mask) {
        if ((mask & 1) != 0) {
            position = null;
        }
        Long resolvedPosition = position;
        if ((mask & 2) != 0) {
            enabled = true;
        }
        // Mode becomes 0 when bit 8 is set, else 1; mask 9 gives a null position and mode 0.
        player.seekTo(resolvedPosition, enabled, mediaItemFactory, (mask & 8) != 0 ? 0 : 1);
    }
}
