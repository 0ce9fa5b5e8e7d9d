/*
 * Keeps the arguments for PlayerControlsOverlayKt.drawPlayerOverlay and passes them on when
 * invoked with a j_2. The arguments are a modifier, an enabled flag, a one-argument seek callback,
 * a PlaybackProgress, a String label, an O_2, a visible flag, an AspectRatioMode and a long.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;
import androidx.media3.common.O_2;

import player.PlaybackProgress;

import display.AspectRatioMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlsTimeContent implements Function2 {

    // =========================
    // Fields
    // =========================

    public final q_2 modifier;

    public final boolean enabled;

    /**
     * A Function1 rather than a Function0. This class only stores it and hands it to
     * drawPlayerOverlay, never calling it itself, so its argument comes from whatever invokes it
     * later.
     */
    public final Function1 onSeek;

    public final PlaybackProgress player;

    public final String timeLabel;

    public final O_2 media;

    public final boolean visible;

    public final AspectRatioMode state;

    public final long duration;

    public final int changedFlags;

    // =========================
    // Constructor
    // =========================

    public ControlsTimeContent(

        q_2 modifier,

        boolean enabled,

        Function1 onSeek,

        PlaybackProgress player,

        String timeLabel,

        O_2 media,

        boolean visible,

        AspectRatioMode state,

        long duration,

        int changedFlags
    ) {

        this.modifier = modifier;

        this.enabled = enabled;
        this.onSeek = onSeek;

        this.player = player;

        this.timeLabel = timeLabel;
        this.media = media;

        this.visible = visible;

        this.state = state;

        this.duration = duration;

        this.changedFlags = changedFlags;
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

        // A changedFlags of 0 enters c_2.k0 as 1, and 3 enters as 3. The call below mirrors the
        // constructor order, with composer and flags appended.
        int flags =
            androidx.compose.runtime.c_2.k0(changedFlags | 1);

        PlayerControlsOverlayKt.drawPlayerOverlay(

            modifier,

            enabled,
            onSeek,

            player,

            timeLabel,

            media,

            visible,

            state,

            duration,

            composer,
            flags
        );

        return Unit.a;
    }
}
