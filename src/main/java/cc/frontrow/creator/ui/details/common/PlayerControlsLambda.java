/*
 * Wraps one call to androidx.work.t.j as a Function2 that takes a composer and an Integer. The
 * constructor stores the modifier, media host, player and page items, three flags, the ad item,
 * three callbacks and the sprite-sheet cache manager. invoke passes these twelve values in
 * constructor order, followed by the composer and an int from c_2.k0.
 */
package cc.frontrow.creator.ui.details.common;

import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pages.PageItem;
import app.player.model.AdItem;
import app.player.model.PlayerItem;

public final class PlayerControlsLambda implements Function2 {

    public final androidx.compose.ui.n_2 modifier;
    public final MediaPlayerHost media;
    public final PlayerItem state;
    public final PageItem progress;
    public final boolean isPlaying;
    public final boolean isBuffering;
    public final AdItem config;
    public final boolean enabled;
    public final Function1 onSeek;
    public final Function1 onTap;
    public final Function1 onGesture;
    public final SpriteSheetCacheManager cachingState;

    public PlayerControlsLambda(
            final androidx.compose.ui.n_2 modifier,
            final MediaPlayerHost mediaPlayerHost,
            final PlayerItem playerState,
            final PageItem progressState,
            final boolean isPlaying,
            final boolean isBuffering,
            final AdItem item,
            final boolean enabled,
            final Function1 onSeek,
            final Function1 onTap,
            final Function1 onDoubleTap,
            final SpriteSheetCacheManager cachingState,
            final int $changed
    ) {
        this.modifier = modifier;
        this.media = mediaPlayerHost;
        this.state = playerState;
        this.progress = progressState;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.config = item;
        this.enabled = enabled;
        this.onSeek = onSeek;
        this.onTap = onTap;
        // The onDoubleTap parameter is kept in onGesture and forwarded in the eleventh position.
        this.onGesture = onDoubleTap;
        this.cachingState = cachingState;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only unboxed, so a null or non-Integer value throws before the
        // forwarded call.
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is the constant 1 rather than a stored value, so every invoke passes the same
        // c_2.k0(1) result.
        int $dirty = androidx.compose.runtime.c_2.k0(1);
        androidx.work.t.j(
            this.modifier,
            this.media,
            this.state,
            this.progress,
            this.isPlaying,
            this.isBuffering,
            this.config,
            this.enabled,
            this.onSeek,
            this.onTap,
            this.onGesture,
            this.cachingState,
            $composer,
            $dirty
        );

        return Unit.INSTANCE;
    }
}
