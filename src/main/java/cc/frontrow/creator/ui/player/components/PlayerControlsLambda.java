/*
 * Composable wrapper that calls PlayerComposablesKt.PlayerOverlayTouchEffect with the captured
 * controller, duration, change callback, overlay state, enabled flag and progress. invoke does not
 * read changedArg.
 */
package cc.frontrow.creator.ui.player.components;

import androidx.compose.runtime.Composer;

import model.OverlayState;

import player.PlaybackProgress;

import playback.PlaybackController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsLambda implements Function2 {
    public final PlaybackController controller;
    /**
     * Passed through unchanged as a long; this class does no arithmetic on it.
     */
    public final long duration;
    public final Function1 onChange;
    public final OverlayState overlayState;
    public final boolean enabled;
    public final PlaybackProgress progress;

    public PlayerControlsLambda(PlaybackController controller, long duration, Function1 onChange,
            OverlayState overlayState, boolean enabled, PlaybackProgress progress, int changed) {
        this.controller = controller;
        this.duration = duration;
        this.onChange = onChange;
        this.overlayState = overlayState;
        this.enabled = enabled;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Always k0 of the constant 385, so this argument has the same value on every invocation
        // regardless of the caller.
        int changed = androidx.compose.runtime.c_2.k0(385);
        PlaybackController controller = this.controller;
        boolean enabled = this.enabled;
        PlaybackProgress progress = this.progress;
        PlayerComposablesKt.PlayerOverlayTouchEffect(controller, this.duration, onChange, overlayState, enabled,
                progress, composer, changed);
        return Unit.INSTANCE;
    }
}
