/*
 * A one-argument `Boolean` callback that writes into a `MutableState`. Modes 0 and 1 ignore the
 * argument's value and store false. Any other mode stores the argument itself.
 */
package cc.frontrow.creator.ui.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final int mode;
    public final MutableState state;

    public StateSetterLambda(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        // A non-`Boolean` argument fails this cast with `ClassCastException` before any write.
        Boolean value = (Boolean) o;
        switch (mode) {
            case 0:
                {
                    // `getClass()` throws `NullPointerException` on a null argument before
                    // anything is stored, so callers must pass a non-null `Boolean`.
                    value.getClass();
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    value.getClass();
                    Boolean falseValue = Boolean.FALSE;
                    state.setValue(falseValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // `booleanValue()` likewise throws on null, so this branch never writes null
                    // into the state.
                    value.booleanValue();
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
