/*
 * Captures the arguments of PlayerControlsOverlayKt.drawControlButtons and calls it with a j_2
 * when invoked. These are a modifier, the showControls flag, four Function0 actions, two long
 * values, three further booleans and an AspectRatioMode.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;

import display.AspectRatioMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaybackControlsContent implements Function2 {

    // =========================
    // Fields
    // =========================

    public final q_2 modifier;

    public final boolean showControls;

    /**
     * The four Function0 fields, onPlayPause, onSeek, onBack and onSettings, are interleaved with
     * other parameters. Because they share a type, an argument placed in the wrong position in the
     * constructor or in the call still compiles.
     */
    public final Function0 onPlayPause;

    /**
     * Two long values passed straight through to drawControlButtons in this order.
     */
    public final long contentColor;
    public final long backgroundColor;

    public final Function0 onSeek;

    public final boolean isPlaying;

    public final Function0 onBack;
    public final boolean isMuted;
    public final boolean isBuffering;
    public final Function0 onSettings;

    public final AspectRatioMode state;

    public final int changedFlags;

    // =========================
    // Constructor
    // =========================

    public PlaybackControlsContent(

        q_2 modifier,

        boolean showControls,

        Function0 onPlayPause,

        long contentColor,
        long backgroundColor,
        Function0 onSeek,
        boolean isPlaying,
        Function0 onBack,
        boolean isMuted,
        boolean isBuffering,
        Function0 onSettings,
        AspectRatioMode state,
        int changedFlags
    ) {
        this.modifier = modifier;
        this.showControls = showControls;
        this.onPlayPause = onPlayPause;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.onSeek = onSeek;
        this.isPlaying = isPlaying;
        this.onBack = onBack;
        this.isMuted = isMuted;
        this.isBuffering = isBuffering;
        this.onSettings = onSettings;
        this.state = state;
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

        // Only one flag word exists here, and bit 0 is forced on: a changedFlags of 8 enters
        // c_2.k0 as 9.
        int flags =
            androidx.compose.runtime.c_2.k0(changedFlags | 1);

        // The call keeps the constructor's order exactly, adding composer and flags after state.
        PlayerControlsOverlayKt.drawControlButtons(

            modifier,
            showControls,
            onPlayPause,

            contentColor,
            backgroundColor,
            onSeek,
            isPlaying,
            onBack,
            isMuted,
            isBuffering,
            onSettings,

            state,

            composer,
            flags
        );

        return Unit.a;
    }
}
