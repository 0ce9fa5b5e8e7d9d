/*
 * Holds an n_2 and two long values. When invoked with a j_2, it hands them to
 * PlayerControlsOverlayKt.drawTimeText together with flags built from changedFlags.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControlsIconContent implements Function2 {

    // =========================
    // Fields
    // =========================

    public final n_2 tint;

    /**
     * The two longs reach drawTimeText in start-then-end order, so swapping the constructor
     * arguments swaps them in the call.
     */
    public final long iconColorStart;
    public final long iconColorEnd;

    public final int changedFlags;

    // =========================
    // Constructor
    // =========================

    public ControlsIconContent(

        n_2 tint,

        long iconColorStart,
        long iconColorEnd,

        int changedFlags
    ) {

        this.tint = tint;
        this.iconColorStart = iconColorStart;
        this.iconColorEnd = iconColorEnd;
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

        // Bit 0 is forced on before the call, so a stored changedFlags of 2 reaches c_2.k0 as 3.
        int flags =
            androidx.compose.runtime.c_2.k0(changedFlags | 1);

        PlayerControlsOverlayKt.drawTimeText(

            tint,

            iconColorStart,
            iconColorEnd,

            composer,
            flags
        );

        return Unit.a;
    }
}
