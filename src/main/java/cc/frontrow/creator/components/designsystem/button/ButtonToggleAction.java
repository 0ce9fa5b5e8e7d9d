/*
 * Runs onClick in one of three fixed modes, and each mode treats the shared MutableState
 * differently: it sets it to true, clears it to null, or checks it to decide whether the click
 * runs.
 */
package cc.frontrow.creator.components.designsystem.button;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonToggleAction implements Function0 {
    public final int mode;
    public final Function0 onClick;
    public final MutableState state;

    public ButtonToggleAction(Function0 function0, MutableState mutableState, int i) {
        this.mode = i;
        this.onClick = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state is written before onClick runs, so the callback already sees true.
                this.state.setValue(Boolean.TRUE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                this.onClick.invoke();
                return Unit.INSTANCE;
            // Any mode other than 0 or 1 leaves the state untouched and runs onClick only while
            // the state holds false.
            default:
                // Needs a non-null Boolean in the state, because a null value would throw on
                // unboxing.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.onClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
