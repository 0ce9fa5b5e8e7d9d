/*
 * Captures the full argument set of PlayerControlsOverlayKt.drawPlayerControls. That set is a
 * modifier, a visibility flag, three positional Function0 actions, a PlaybackProgress, three more
 * booleans, an O_2, a settings action, an AspectRatioMode, a long and two flag words. invoke casts
 * the first argument to j_2 and calls drawPlayerControls with the stored values in constructor
 * order.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;
import androidx.media3.common.O_2;

import player.PlaybackProgress;

import display.AspectRatioMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlsLayoutContent implements Function2 {

    // =========================
    // Fields
    // =========================

    public final q_2 modifier;

    public final boolean showControls;

    /**
     * These three actions are forwarded by position only, so each one's role comes from the
     * matching drawPlayerControls parameter. Reordering them here changes which action each
     * control receives.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    public final PlaybackProgress playerState;

    /**
     * These three booleans share a type, so swapping two of them still compiles. Keep the
     * constructor order and the call order aligned.
     */
    public final boolean isPlaying;
    public final boolean isMuted;
    public final boolean isBuffering;

    public final O_2 media;

    public final Function0 onSettings;

    public final AspectRatioMode state;

    public final long duration;

    public final int changedFlags;
    /**
     * Both flag words pass through c_2.k0, but only changedFlags gets bit 0 set first.
     */
    public final int changedFlags2;

    // =========================
    // Constructor
    // =========================

    public ControlsLayoutContent(

        q_2 modifier,

        boolean showControls,

        Function0 onFirst,
        Function0 onSecond,
        Function0 onThird,

        PlaybackProgress playerState,

        boolean isPlaying,
        boolean isMuted,
        boolean isBuffering,

        O_2 media,
        Function0 onSettings,

        AspectRatioMode state,

        long duration,

        int changedFlags,
        int changedFlags2
    ) {

        this.modifier = modifier;

        this.showControls = showControls;

        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;

        this.playerState = playerState;

        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.isBuffering = isBuffering;

        this.media = media;
        this.onSettings = onSettings;

        this.state = state;

        this.duration = duration;

        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    // =========================
    // Invoke
    // =========================

    @Override
    public final Object invoke(
        Object composerValue,
        Object change
    ) {

        j_2 composer =
            (j_2) composerValue;

        int flags =
            androidx.compose.runtime.c_2.k0(changedFlags | 1);

        // There is no | 1 here: a changedFlags2 of 4 reaches c_2.k0 as 4, whereas a changedFlags
        // of 4 reaches it as 5.
        int flags2 =
            androidx.compose.runtime.c_2.k0(changedFlags2);

        PlayerControlsOverlayKt.drawPlayerControls(

            modifier,

            showControls,

            onFirst,
            onSecond,
            onThird,

            playerState,

            isPlaying,
            isMuted,
            isBuffering,

            media,
            onSettings,

            state,

            duration,

            composer,

            flags,
            flags2
        );

        return Unit.a;
    }
}
