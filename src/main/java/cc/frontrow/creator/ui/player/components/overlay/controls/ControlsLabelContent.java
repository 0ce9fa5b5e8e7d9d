/*
 * Stores the arguments for PlayerControlsOverlayKt.drawCastingControls, including a CastingState,
 * a String and an AspectRatioMode, and replays them into that call when invoked with a j_2. Two
 * flag words are kept: only the first passes through c_2.k0, and the second is forwarded as
 * stored.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;

import player.CastingState;

import display.AspectRatioMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlsLabelContent implements Function2 {

    // =========================
    // Fields
    // =========================

    public final q_2 modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final CastingState style;
    public final String text;
    public final AspectRatioMode state;
    public final int changedFlags;
    /**
     * Unlike changedFlags, this word goes out untouched as the final argument. A stored 4 arrives
     * as 4, while a changedFlags of 4 enters c_2.k0 as 5.
     */
    public final int changedFlags2;

    // =========================
    // Constructor
    // =========================

    public ControlsLabelContent(

        q_2 modifier,
        Function0 onClick,
        Function0 onLongClick,
        boolean enabled,
        CastingState style,
        String text,
        AspectRatioMode state,
        int changedFlags,
        int changedFlags2
    ) {

        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.style = style;
        this.text = text;
        this.state = state;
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

        // The arguments follow the constructor order, with composer inserted between state and the
        // two flag values.
        PlayerControlsOverlayKt.drawCastingControls(

            modifier,
            onClick,
            onLongClick,
            enabled,
            style,
            text,
            state,
            composer,
            flags,
            changedFlags2
        );

        return Unit.a;
    }
}
