/*
 * Reads a value from a stored state by casting it to H0_2 and returning g(); both kind values do
 * exactly this.
 */
package cc.frontrow.creator.ui.player.components.content.locked;

import androidx.compose.runtime.H0_2;
import androidx.compose.runtime.Y_2;

import kotlin.jvm.functions.Function0;

public final class LockedStateGetter implements Function0 {
    public final int kind;
    public final Y_2 state;

    /**
     * The state must actually be an H0_2 instance, or invoke throws ClassCastException.
     */
    public LockedStateGetter(Y_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((H0_2) this.state).g();
            default:
                return ((H0_2) this.state).g();
        }
    }
}
