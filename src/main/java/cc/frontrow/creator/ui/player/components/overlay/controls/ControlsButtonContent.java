/*
 * Captures the arguments for PlayerControlsOverlayKt.drawSkipButtons. When invoked with a j_2, it
 * calls that method with the stored values in constructor order, followed by composer and flags
 * derived from changedFlags. Every field is final, so repeated invokes repeat the call with
 * identical values.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls;

import androidx.compose.ui.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlsButtonContent implements Function2 {

    // =========================
    // Fields
    // =========================

    public final q_2 modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onRelease;
    public final int labelRes;
    public final boolean selected;
    public final boolean visible;
    /**
     * Passed to c_2.k0 after (changedFlags | 1): a stored 0 goes in as 1, 6 as 7, and any odd
     * value goes in unchanged.
     */
    public final int changedFlags;

    // =========================
    // Constructor
    // =========================

    public ControlsButtonContent(
        q_2 modifier,
        boolean enabled,
        Function0 onClick,
        Function0 onLongClick,
        Function0 onRelease,
        int labelRes,
        boolean selected,
        boolean visible,
        int changedFlags
    ) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onRelease = onRelease;
        this.labelRes = labelRes;
        this.selected = selected;
        this.visible = visible;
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

        // The first argument must be a j_2; nothing checks this before the cast, so another type
        // throws ClassCastException here.
        androidx.compose.runtime.j_2 composer =
            (androidx.compose.runtime.j_2) composerValue;

        int flags =
            androidx.compose.runtime.c_2.k0(changedFlags | 1);

        PlayerControlsOverlayKt.drawSkipButtons(

            modifier,
            enabled,
            onClick,
            onLongClick,
            onRelease,
            labelRes,
            selected,
            visible,
            composer,
            flags
        );

        return Unit.a;
    }
}
