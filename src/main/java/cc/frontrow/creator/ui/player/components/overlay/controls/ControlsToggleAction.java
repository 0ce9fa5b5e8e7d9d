/*
 * Combines an external action with a visibility toggle: each invoke runs onClick first and then
 * flips the Boolean held in a c0_2.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls;

import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControlsToggleAction implements Function0 {

    // =========================
    // Fields
    // =========================

    public final Function0 onClick;
    /**
     * getValue() is cast to Boolean, so the held value must be a non-null Boolean; true becomes
     * false and false becomes true. If onClick throws, the flip is never reached.
     */
    public final c0_2 visibleState;

    // =========================
    // Constructor
    // =========================

    public ControlsToggleAction(
        Function0 onClick,
        c0_2 visibleState
    ) {

        this.onClick = onClick;
        this.visibleState = visibleState;
    }

    // =========================
    // Invoke
    // =========================

    @Override
    public final Object invoke() {

        // ▶ executa ação externa
        onClick.invoke();

        // ▶ alterna visibilidade
        visibleState.setValue(
            !((Boolean) visibleState.getValue())
        );

        return Unit.a;
    }
}
